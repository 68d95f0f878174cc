// NeoForge stand-in.
package net.neoforged.fml;
public class ModList {
    public static ModList get() { return new ModList(); }
    /**
     * Reports a fixed set of mod ids, whatever is installed.
     */
    public boolean isLoaded(String modId) { return java.util.Set.of("mekanism", "ars_nouveau", "emi").contains(modId); }
}
