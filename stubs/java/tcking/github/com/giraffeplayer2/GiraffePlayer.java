/*
 * Stand-in for GiraffePlayer2 (not served by the registry; a video renderer): only what TvPlayerActivity calls.
 * It decodes nothing: it keeps the path of its VideoView, whether it plays and its aspect ratio.
 */
package tcking.github.com.giraffeplayer2;

public class GiraffePlayer {

    String path;
    private boolean playing;
    private int aspectRatio;

    GiraffePlayer() {
    }

    public void start() {
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public void aspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getPath() {
        return path;
    }

    public boolean isPlaying() {
        return playing;
    }
}
