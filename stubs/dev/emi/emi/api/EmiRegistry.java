// EMI stand-in: keeps what plugins register and applies it to a screen, as EMI does.
package dev.emi.emi.api;

import java.util.*;
import java.util.function.*;
import dev.emi.emi.api.stack.*;
import dev.emi.emi.api.widget.Bounds;

public class EmiRegistry {
    public interface EmiExclusionArea<T> { void addExclusionArea(T screen, Consumer<Bounds> consumer); }
    public final List<EmiStack> removed = new ArrayList<>();
    final Map<Class<?>, Object> exclusionAreas = new HashMap<>(), dragDropHandlers = new HashMap<>();
    public void removeEmiStacks(EmiStack stack) { removed.add(stack); }
    public <T> void addExclusionArea(Class<T> screen, EmiExclusionArea<T> area) { exclusionAreas.put(screen, area); }
    public <T> void addDragDropHandler(Class<T> screen, EmiDragDropHandler<T> handler) { dragDropHandlers.put(screen, handler); }
    public <T> void exclusionAreas(T screen, Consumer<Bounds> out) { ((EmiExclusionArea<T>) exclusionAreas.get(screen.getClass())).addExclusionArea(screen, out); }
    public <T> boolean drop(T screen, EmiIngredient dragged, int x, int y) { return ((EmiDragDropHandler<T>) dragDropHandlers.get(screen.getClass())).dropStack(screen, dragged, x, y); }
}
