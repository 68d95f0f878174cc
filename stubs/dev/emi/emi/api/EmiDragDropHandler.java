// EMI stand-in.
package dev.emi.emi.api;
import java.util.function.*;
import dev.emi.emi.api.stack.EmiIngredient;
public interface EmiDragDropHandler<T> {
    boolean dropStack(T screen, EmiIngredient stack, int x, int y);
    record BoundsBased<T>(BiConsumer<T, BiConsumer<dev.emi.emi.api.widget.Bounds, Consumer<EmiIngredient>>> consumer) implements EmiDragDropHandler<T> {
        public boolean dropStack(T screen, EmiIngredient stack, int x, int y) {
            boolean[] dropped = {false};
            consumer.accept(screen, (bounds, action) -> { if (!dropped[0] && (dropped[0] = bounds.contains(x, y))) action.accept(stack); });
            return dropped[0];
        }
    }
}
