// EMI stand-in.
package dev.emi.emi.api;
import java.util.*;
import dev.emi.emi.api.stack.EmiStack;
public class EmiRegistry {
    public interface EmiExclusionArea<T> { void addExclusionArea(T screen, java.util.function.Consumer<dev.emi.emi.api.widget.Bounds> consumer); }
    public List<EmiStack> removed = new ArrayList<>();
    public Map<Class<?>, EmiExclusionArea> exclusionAreas = new HashMap<>();
    public Map<Class<?>, EmiDragDropHandler> dragDropHandlers = new HashMap<>();
    public void removeEmiStacks(EmiStack stack) { removed.add(stack); }
    /**
     * Replaces an earlier area for the same class; EMI keeps all.
     */
    public <T> void addExclusionArea(Class<T> screen, EmiExclusionArea<T> area) { exclusionAreas.put(screen, area); }
    public <T> void addDragDropHandler(Class<T> screen, EmiDragDropHandler<T> handler) { dragDropHandlers.put(screen, handler); }
}
