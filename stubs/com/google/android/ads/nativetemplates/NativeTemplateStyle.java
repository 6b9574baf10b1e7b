package com.google.android.ads.nativetemplates;

/**
 * Stand-in for the style of Google's native ad templates (template code, not a served artifact).
 * The placeholder template has no styles to set, so the builder only builds.
 */
public class NativeTemplateStyle {

    public static class Builder {

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
