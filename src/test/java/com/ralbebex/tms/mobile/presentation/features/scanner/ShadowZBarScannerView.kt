package com.ralbebex.tms.mobile.presentation.features.scanner

import me.dm7.barcodescanner.zbar.ZBarScannerView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/** ZBar's camera view without its native decoder, which is not there under Robolectric: codes reach its result handler from the test. */
@Implements(ZBarScannerView::class)
class ShadowZBarScannerView : ShadowViewGroup() {
    companion object {
        @JvmStatic @Implementation fun __staticInitializer__() {}
    }

    @Implementation fun setupScanner() {}
}
