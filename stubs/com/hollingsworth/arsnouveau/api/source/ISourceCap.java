// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.api.source;
public interface ISourceCap {
    int getSource();
    boolean canExtract();
    boolean canReceive();
    int extractSource(int amount, boolean simulate);
    int receiveSource(int amount, boolean simulate);
}
