package rm.com.audiowave;

public final class R {
    public static final class attr {
        public static final int animateExpansion=0x7f040036;
        public static final int chunkHeight=0x7f0400c8;
        public static final int chunkRadius=0x7f0400c9;
        public static final int chunkSpacing=0x7f0400ca;
        public static final int chunkWidth=0x7f0400cb;
        public static final int minChunkHeight=0x7f040319;
        public static final int progress=0x7f0403bc;
        public static final int touchable=0x7f040548;
        public static final int waveColor=0x7f040585;
    }
    public static final class styleable {
        /** Attributes that can be used with a AudioWaveView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AudioWaveView_animateExpansion rm.com.audiowave:animateExpansion}</code></td><td></td></tr>
           <tr><td><code>{@link #AudioWaveView_chunkHeight rm.com.audiowave:chunkHeight}</code></td><td></td></tr>
           <tr><td><code>{@link #AudioWaveView_chunkRadius rm.com.audiowave:chunkRadius}</code></td><td></td></tr>
           <tr><td><code>{@link #AudioWaveView_chunkSpacing rm.com.audiowave:chunkSpacing}</code></td><td></td></tr>
           <tr><td><code>{@link #AudioWaveView_chunkWidth rm.com.audiowave:chunkWidth}</code></td><td></td></tr>
           <tr><td><code>{@link #AudioWaveView_minChunkHeight rm.com.audiowave:minChunkHeight}</code></td><td></td></tr>
           <tr><td><code>{@link #AudioWaveView_progress rm.com.audiowave:progress}</code></td><td></td></tr>
           <tr><td><code>{@link #AudioWaveView_touchable rm.com.audiowave:touchable}</code></td><td></td></tr>
           <tr><td><code>{@link #AudioWaveView_waveColor rm.com.audiowave:waveColor}</code></td><td></td></tr>
           </table>
           @see #AudioWaveView_animateExpansion
           @see #AudioWaveView_chunkHeight
           @see #AudioWaveView_chunkRadius
           @see #AudioWaveView_chunkSpacing
           @see #AudioWaveView_chunkWidth
           @see #AudioWaveView_minChunkHeight
           @see #AudioWaveView_progress
           @see #AudioWaveView_touchable
           @see #AudioWaveView_waveColor
         */
        public static final int[] AudioWaveView = {
            0x7f040036, 0x7f0400c8, 0x7f0400c9, 0x7f0400ca,
            0x7f0400cb, 0x7f040319, 0x7f0403bc, 0x7f040548,
            0x7f040585
        };
        /**
          <p>This symbol is the offset where the {@link rm.com.audiowave.R.attr#animateExpansion}
          attribute's value can be found in the {@link #AudioWaveView} array.

          @attr name rm.com.audiowave:animateExpansion
        */
        public static final int AudioWaveView_animateExpansion = 0;
        /**
          <p>This symbol is the offset where the {@link rm.com.audiowave.R.attr#chunkHeight}
          attribute's value can be found in the {@link #AudioWaveView} array.

          @attr name rm.com.audiowave:chunkHeight
        */
        public static final int AudioWaveView_chunkHeight = 1;
        /**
          <p>This symbol is the offset where the {@link rm.com.audiowave.R.attr#chunkRadius}
          attribute's value can be found in the {@link #AudioWaveView} array.

          @attr name rm.com.audiowave:chunkRadius
        */
        public static final int AudioWaveView_chunkRadius = 2;
        /**
          <p>This symbol is the offset where the {@link rm.com.audiowave.R.attr#chunkSpacing}
          attribute's value can be found in the {@link #AudioWaveView} array.

          @attr name rm.com.audiowave:chunkSpacing
        */
        public static final int AudioWaveView_chunkSpacing = 3;
        /**
          <p>This symbol is the offset where the {@link rm.com.audiowave.R.attr#chunkWidth}
          attribute's value can be found in the {@link #AudioWaveView} array.

          @attr name rm.com.audiowave:chunkWidth
        */
        public static final int AudioWaveView_chunkWidth = 4;
        /**
          <p>This symbol is the offset where the {@link rm.com.audiowave.R.attr#minChunkHeight}
          attribute's value can be found in the {@link #AudioWaveView} array.

          @attr name rm.com.audiowave:minChunkHeight
        */
        public static final int AudioWaveView_minChunkHeight = 5;
        /**
          <p>This symbol is the offset where the {@link rm.com.audiowave.R.attr#progress}
          attribute's value can be found in the {@link #AudioWaveView} array.

          @attr name rm.com.audiowave:progress
        */
        public static final int AudioWaveView_progress = 6;
        /**
          <p>This symbol is the offset where the {@link rm.com.audiowave.R.attr#touchable}
          attribute's value can be found in the {@link #AudioWaveView} array.

          @attr name rm.com.audiowave:touchable
        */
        public static final int AudioWaveView_touchable = 7;
        /**
          <p>This symbol is the offset where the {@link rm.com.audiowave.R.attr#waveColor}
          attribute's value can be found in the {@link #AudioWaveView} array.

          @attr name rm.com.audiowave:waveColor
        */
        public static final int AudioWaveView_waveColor = 8;
    }
}
