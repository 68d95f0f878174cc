// Mekanism stand-in.
package mekanism.api.heat;
public interface IHeatHandler {
    double getTotalTemperature();
    double getTotalHeatCapacity();
    void handleHeat(double transfer);
}
