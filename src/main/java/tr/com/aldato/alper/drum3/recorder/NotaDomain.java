/*
 * Holds one recorded hit: the pad (nota) and the recordCounter value at which it was hit.
 */
package tr.com.aldato.alper.drum3.recorder;

/**
 * One recorded hit: the pad (nota) and the recordCounter value when it was hit.
 */
public class NotaDomain {

    private boolean normal;
    /**
     * Index into GameResources.notaSprites, which playback uses to fire the pad.
     */
    private int nota;
    /**
     * In 0.01 s steps, counted from the start of the recording: 30 means 0.3 s in.
     */
    private long time;

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public int getNota() {
        return nota;
    }

    public void setNota(int nota) {
        this.nota = nota;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
