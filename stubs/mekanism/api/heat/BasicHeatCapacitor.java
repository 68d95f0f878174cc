// Mekanism stand-in.
package mekanism.api.heat;
public class BasicHeatCapacitor implements IHeatHandler {
    double capacity, temperature, heatToHandle;
    public BasicHeatCapacitor(double capacity, double temperature) { this.capacity = capacity; this.temperature = temperature; }
    public double getTotalTemperature() { return temperature; }
    public double getTotalHeatCapacity() { return capacity; }
    public void handleHeat(double transfer) { heatToHandle += transfer; }
    public void update() { temperature += heatToHandle / capacity; heatToHandle = 0; }
}
