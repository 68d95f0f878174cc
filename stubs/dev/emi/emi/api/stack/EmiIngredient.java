// EMI stand-in.
package dev.emi.emi.api.stack;
import java.util.List;
public interface EmiIngredient {
    List<EmiStack> getEmiStacks();
}
