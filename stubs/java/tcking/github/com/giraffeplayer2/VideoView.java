/*
 * Stand-in for GiraffePlayer2 (not served by the registry; a video renderer): only what TvPlayerActivity calls.
 * A plain view whose player keeps the path it was given and whether it plays.
 */
package tcking.github.com.giraffeplayer2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {

    private final GiraffePlayer player = new GiraffePlayer();

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView setVideoPath(String path) {
        player.path = path;
        return this;
    }

    public GiraffePlayer getPlayer() {
        return player;
    }
}
