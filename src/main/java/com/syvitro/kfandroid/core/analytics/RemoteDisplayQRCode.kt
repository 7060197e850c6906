/*
 * Event for the remote QR code display setting, with the state sent as on or off.
 */
package com.syvitro.kfandroid.core.analytics

class RemoteDisplayQRCode(enabled:Boolean) : SelectContentEvent("remote display qr code",enabled.asString())
