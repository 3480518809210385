// Stand-in for Forge's ForgeConfigSpec: values from the loaded file, else defaults.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;

public class ForgeConfigSpec {
    private Config config;

    public void acceptConfig(Config config) { this.config = config; }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public Builder comment(String comment) { return this; }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            // min and max go unchecked here, while Forge resets out-of-range values to the
            // default.
            return new IntValue(spec, path, defaultValue);
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public record IntValue(ForgeConfigSpec spec, String path, int defaultValue) {
        public Integer get() {
            return spec.config == null ? defaultValue : spec.config.getIntOrElse(path, defaultValue);
        }
    }
}
