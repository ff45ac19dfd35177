// Stand-in for AndroidAutoSize's UnitsManager: which units are scaled, and the design size they are scaled to.
package me.jessyan.autosize.unit;

public class UnitsManager {
    private float designWidth;
    private boolean supportDP = true;
    private boolean supportSP = true;
    private Subunits supportSubunits = Subunits.NONE;

    public UnitsManager setSupportDP(boolean supportDP) {
        this.supportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }

    /**
     * designHeight is dropped here, while AndroidAutoSize keeps it for scaling by height.
     */
    public UnitsManager setDesignSize(float designWidth, float designHeight) {
        this.designWidth = designWidth;
        return this;
    }

    public Subunits getSupportSubunits() {
        return supportSubunits;
    }

    public void setSupportSubunits(Subunits supportSubunits) {
        this.supportSubunits = supportSubunits;
    }

    public boolean isSupportDP() {
        return supportDP;
    }

    public boolean isSupportSP() {
        return supportSP;
    }

    public float getDesignWidth() {
        return designWidth;
    }
}
