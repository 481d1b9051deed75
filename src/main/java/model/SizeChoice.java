package model;

/** A size (percent) chosen in the size dialog, with the type code the dialog was opened for. */
public final class SizeChoice {

    /**
     * Percent: 135 stands for a font scale of 1.35.
     */
    public final int size;
    public final long type;

    public SizeChoice(int size, long type) {
        this.size = size;
        this.type = type;
    }
}
