// Mekanism stand-in.
package mekanism.api;
public enum Action { EXECUTE, SIMULATE }
