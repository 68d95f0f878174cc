// Mekanism stand-in.
package mekanism.api.chemical;
import mekanism.api.Action;
/**
 * Holds several tanks sharing one capacity; Mekanism's BasicChemicalTank is a single tank.
 */
public record BasicChemicalTank(long capacity, ChemicalStack... tanks) implements IChemicalHandler {
    public int getChemicalTanks() { return tanks.length; }
    public ChemicalStack getChemicalInTank(int tank) { return tanks[tank]; }
    public ChemicalStack insertChemical(int tank, ChemicalStack stack, Action action) {
        ChemicalStack held = tanks[tank];
        long taken = held.isEmpty() || ChemicalStack.isSameChemical(held, stack) ? Math.min(stack.getAmount(), capacity - held.getAmount()) : 0;
        if (action == Action.EXECUTE && taken > 0) tanks[tank] = stack.copyWithAmount(held.getAmount() + taken);
        return stack.copyWithAmount(stack.getAmount() - taken);
    }
    public ChemicalStack extractChemical(int tank, long amount, Action action) {
        ChemicalStack held = tanks[tank], taken = held.copyWithAmount(Math.min(amount, held.getAmount()));
        if (action == Action.EXECUTE) tanks[tank] = held.copyWithAmount(held.getAmount() - taken.getAmount());
        return taken;
    }
}
