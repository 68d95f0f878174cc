// Mekanism stand-in.
package mekanism.api.chemical;
public record Chemical(String name, net.minecraft.resources.ResourceLocation getIcon, int getTint) implements net.minecraft.core.Holder<Chemical> {
    public Chemical value() { return this; }
    public Chemical getAsHolder() { return this; }
}
