package com.obbenor.omnipipes.compat.emi;

import com.obbenor.omnipipes.item.ModItems;
import com.obbenor.omnipipes.screen.PipeScreen;

import dev.emi.emi.api.EmiDragDropHandler;
import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.Bounds;

import net.minecraft.client.renderer.Rect2i;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;

/**
 * EMI integration: hides unavailable items, keeps EMI out of the pipe
 * screen's extra areas, and lets ingredients be dragged into filter slots
 * through {@link PipeScreen#dropIntoFilter}.
 */
@EmiEntrypoint
public class ModEmiPlugin implements EmiPlugin {

    @Override
    public void register(EmiRegistry registry) {
        // Hide items that cannot be obtained.
        ModItems.UNAVAILABLE.forEach(item -> registry.removeEmiStacks(EmiStack.of(item.get())));

        // Keep EMI panels out of the overlays the pipe screen extends over.
        registry.addExclusionArea(PipeScreen.class, (screen, out) ->
                screen.extraAreas().forEach(area -> out.accept(bounds(area))));

        // Each filter slot becomes a drop target covering its on-screen area.
        registry.addDragDropHandler(PipeScreen.class, new EmiDragDropHandler.BoundsBased<>((screen, out) -> {
            for (Slot slot : screen.filterSlots()) {
                out.accept(bounds(screen.slotArea(slot)),
                        dragged -> screen.dropIntoFilter(slot, toStack(dragged)));
            }
        }));
    }

    private static Bounds bounds(Rect2i area) {
        return new Bounds(area.getX(), area.getY(), area.getWidth(), area.getHeight());
    }

    /** The dragged ingredient as a filter stack; EMPTY unless it is exactly
     *  one stack. Fluids become buckets and chemicals their filter stack. */
    private static ItemStack toStack(EmiIngredient dragged) {
        // Ingredients standing for several stacks, such as tags, give EMPTY.
        if (dragged.getEmiStacks().size() != 1) return ItemStack.EMPTY;
        EmiStack stack = dragged.getEmiStacks().getFirst();
        // Fluids are checked before chemicals, so a fluid always becomes a bucket.
        if (stack.getKey() instanceof Fluid fluid) return PipeScreen.bucketOf(fluid);
        ItemStack chemical = PipeScreen.chemicalOf(stack.getKey());
        // Anything that is not a chemical falls back to its plain item stack.
        return chemical.isEmpty() ? stack.getItemStack() : chemical;
    }
}
