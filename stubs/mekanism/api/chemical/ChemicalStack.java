// Mekanism stand-in.
package mekanism.api.chemical;
public record ChemicalStack(Chemical getChemical, long getAmount) {
    /**
     * The chemical is null here, unlike Mekanism's empty chemical, so getTextComponent and
     * getChemicalTint throw.
     */
    public static final ChemicalStack EMPTY = new ChemicalStack(null, 0);
    public static boolean isSameChemical(ChemicalStack a, ChemicalStack b) { return a.getChemical == b.getChemical; }
    public boolean isEmpty() { return getAmount <= 0; }
    public ChemicalStack copyWithAmount(long amount) { return new ChemicalStack(getChemical, amount); }
    public Chemical getChemicalHolder() { return getChemical; }
    public net.minecraft.network.chat.Component getTextComponent() { return net.minecraft.network.chat.Component.literal(getChemical.name()); }
    public int getChemicalTint() { return getChemical.getTint(); }
}
