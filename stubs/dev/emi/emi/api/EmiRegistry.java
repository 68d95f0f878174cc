// EMI stand-in.
package dev.emi.emi.api;
import java.util.function.Consumer;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.Bounds;
public interface EmiRegistry {
    interface EmiExclusionArea<T> { void addExclusionArea(T screen, Consumer<Bounds> consumer); }
    void removeEmiStacks(EmiStack stack);
    <T> void addExclusionArea(Class<T> screen, EmiExclusionArea<T> area);
    <T> void addDragDropHandler(Class<T> screen, EmiDragDropHandler<T> handler);
}
