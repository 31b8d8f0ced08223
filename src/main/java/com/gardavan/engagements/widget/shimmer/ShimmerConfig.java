package com.gardavan.engagements.widget.shimmer;

/**
 * How a ShimmerFrameLayout shimmers: a highlight band of width dropoff (fraction of the view)
 * sweeps across in duration ms; the content shows at baseAlpha outside the band and at
 * highlightAlpha inside it.
 */
public class ShimmerConfig {
    long duration = 1000L;
    float baseAlpha = 0.3f;
    float highlightAlpha = 1f;
    float dropoff = 0.5f;

    ShimmerConfig() {
    }

    public static class AlphaBuilder {
        private final ShimmerConfig config = new ShimmerConfig();

        public AlphaBuilder setDuration(long millis) {
            config.duration = millis;
            return this;
        }

        public AlphaBuilder setBaseAlpha(float alpha) {
            config.baseAlpha = clamp(alpha);
            return this;
        }

        public AlphaBuilder setHighlightAlpha(float alpha) {
            config.highlightAlpha = clamp(alpha);
            return this;
        }

        public AlphaBuilder setDropoff(float dropoff) {
            config.dropoff = clamp(dropoff);
            return this;
        }

        public ShimmerConfig build() {
            return config;
        }

        private static float clamp(float value) {
            return Math.max(0f, Math.min(1f, value));
        }
    }
}
