package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by TrackVolume messages and their builders; declares nothing of its own.
 */
public interface TrackVolumeOrBuilder extends MessageLiteOrBuilder {
}
