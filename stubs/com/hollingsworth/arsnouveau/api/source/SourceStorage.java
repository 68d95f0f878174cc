// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.api.source;
public class SourceStorage implements ISourceCap {
    int capacity, source;
    public SourceStorage(int capacity, int source) { this.capacity = capacity; this.source = source; }
    public int getSource() { return source; }
    public boolean canExtract() { return true; }
    public boolean canReceive() { return true; }
    public int extractSource(int amount, boolean simulate) { return -receiveSource(-Math.min(amount, source), simulate); }
    public int receiveSource(int amount, boolean simulate) {
        amount = Math.min(amount, capacity - source);
        if (!simulate) source += amount;
        return amount;
    }
}
