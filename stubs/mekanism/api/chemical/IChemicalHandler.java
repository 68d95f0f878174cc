// Mekanism stand-in.
package mekanism.api.chemical;
import mekanism.api.Action;
public interface IChemicalHandler {
    int getChemicalTanks();
    ChemicalStack getChemicalInTank(int tank);
    ChemicalStack insertChemical(int tank, ChemicalStack stack, Action action);
    ChemicalStack extractChemical(int tank, long amount, Action action);
    default ChemicalStack insertChemical(ChemicalStack stack, Action action) {
        for (int tank = 0; tank < getChemicalTanks(); tank++) stack = insertChemical(tank, stack, action);
        return stack;
    }
}
