// Stand-in for AndroidAutoSize's Subunits: the sub-unit (pt, in, mm) that is scaled to the design size.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, PT, IN, MM
}
