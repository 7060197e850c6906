package unnamed

/**
 * The device shown on the account screen; the screen starts from an empty one until a device is
 * known.
 */
class DeviceInfo
