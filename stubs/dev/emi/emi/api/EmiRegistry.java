// EMI stand-in: keeps what plugins register, and applies it to a screen as EMI does.
package dev.emi.emi.api;

import java.util.*;
import java.util.function.*;
import dev.emi.emi.api.stack.*;
import dev.emi.emi.api.widget.Bounds;

public class EmiRegistry {
    public interface EmiExclusionArea<T> { void addExclusionArea(T screen, Consumer<Bounds> consumer); }
    public List<EmiStack> removed = new ArrayList<>();
    Map<Class<?>, EmiExclusionArea> exclusionAreas = new HashMap<>();
    Map<Class<?>, EmiDragDropHandler> dragDropHandlers = new HashMap<>();
    public void removeEmiStacks(EmiStack stack) { removed.add(stack); }
    public <T> void addExclusionArea(Class<T> screen, EmiExclusionArea<T> area) { exclusionAreas.put(screen, area); }
    public <T> void addDragDropHandler(Class<T> screen, EmiDragDropHandler<T> handler) { dragDropHandlers.put(screen, handler); }
    public void exclusionAreas(Object screen, Consumer<Bounds> out) { exclusionAreas.get(screen.getClass()).addExclusionArea(screen, out); }
    public boolean drop(Object screen, EmiIngredient dragged, int x, int y) { return dragDropHandlers.get(screen.getClass()).dropStack(screen, dragged, x, y); }
}
