package com.marcinmoskala.videoplayview;

public final class R {
	public static final class attr {
		public static final int autoplay = 2130772400;
		public static final int image = 2130772398;
		public static final int loadingButton = 2130772397;
		public static final int loop = 2130772399;
		public static final int playButton = 2130772396;
		public static final int videoUrl = 2130772395;
	}
	public static final class drawable {
		public static final int videoplayview_defaultplay = 2130837905;
	}
	public static final class id {
		public static final int imageView = 2131558589;
		public static final int loadingView = 2131558744;
		public static final int playView = 2131558743;
		public static final int videoView = 2131558742;
	}
	public static final class layout {
		public static final int view_video_play = 2130968698;
	}
	public static final class styleable {
		public static final int[] VideoPlayView;
		public static final int VideoPlayView_autoplay = 5;
		public static final int VideoPlayView_image = 3;
		public static final int VideoPlayView_loadingButton = 2;
		public static final int VideoPlayView_loop = 4;
		public static final int VideoPlayView_playButton = 1;
		public static final int VideoPlayView_videoUrl = 0;

		static {
			VideoPlayView = new int[] { 2130772395, 2130772396, 2130772397, 2130772398, 2130772399, 2130772400 };
		}
	}
}
