// EMI stand-in.
package dev.emi.emi.api;
import java.util.function.*;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.widget.Bounds;
public interface EmiDragDropHandler<T> {
    record BoundsBased<T>(BiConsumer<T, BiConsumer<Bounds, Consumer<EmiIngredient>>> consumer) implements EmiDragDropHandler<T> {}
}
