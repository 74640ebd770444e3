package com.ralbebex.tms.mobile.common.analytics

/**
 * Why a tracking session starts or stops; its name is what the trackers receive.
 */
enum class SessionReason {
    Foreground,
    Background
}
