package com.example.nightclock.ads.nativeads

/**
 * Look of a TemplateView. The app sets no option, so the template keeps its own look.
 */
class NativeTemplateStyle private constructor() {

    class Builder {
        fun build(): NativeTemplateStyle = NativeTemplateStyle()
    }
}
