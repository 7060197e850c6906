/*
 * A mutable record of one track selection: media and payload objects, track type, start and end
 * times, a track group and a selected flag. set overwrites all seven fields at once. equals and
 * hashCode compare the same seven fields, so two records are equal only when every field matches.
 * isSupported reads the group entry at an index from the current track group.
 */
package unnamed;

import java.util.Objects;

public final class TrackSelectionState {
  public long startMs;

  public long endMs;

  public Object mediaId;

  public Object payload;

  public int trackType;
  public TrackGroupState trackGroup;

  public boolean isSelected;
  public static final String fieldKey0;
  public static final String fieldKey1;
  public static final String fieldKey2;
  public static final String fieldKey3;
  public static final String fieldKey4;

  static {
    String defaults = Defaults.value;
    int num = 0;
    // Radix 36 turns 0 to 4 into the one-character keys "0" to "4".
    fieldKey0 = Integer.toString(num, 36);
    int num1 =1;
    fieldKey1 = Integer.toString(num1, 36);
    fieldKey2 = Integer.toString(2, 36);
    fieldKey3 = Integer.toString(3, 36);
    fieldKey4 = Integer.toString(4, 36);
  }

  @Override
  public boolean equals(Object obj) {
    boolean answer = false;
    if (this == obj) {
      answer = true;
    } else if (obj != null && TrackSelectionState.class.equals(obj.getClass())) {
      TrackSelectionState trackSelectionState = (TrackSelectionState) obj;
      if (Objects.equals(mediaId, trackSelectionState.mediaId)
          && Objects.equals(payload, trackSelectionState.payload)
          && trackType == trackSelectionState.trackType
          && startMs == trackSelectionState.startMs
          && endMs == trackSelectionState.endMs
          && isSelected == trackSelectionState.isSelected
          && Objects.equals(trackGroup, trackSelectionState.trackGroup)) {
        answer = true;
      }
    }
    return answer;
  }

  @Override
  public int hashCode() {
    // Starts from 217 (7 * 31) and folds each long into an int by XOR of its high and low halves,
    // so equal records give equal hashes.
    return ((((((((((((217 + (mediaId == null ? 0 : mediaId.hashCode())) * 31)
                        + (payload == null ? 0 : payload.hashCode()))
                    * 31)
                + trackType)
            * 31)
        + ((int) (startMs ^ (startMs >>> 32))))
            * 31)
        + ((int) (endMs ^ (endMs >>> 32))))
            * 31)
        + (isSelected ? 1 : 0))
        * 31)
        + trackGroup.hashCode();
  }

  {
    // Runs before every constructor, so a new record holds the NONE group rather than null when
    // hashCode or isSupported reads it.
    this.trackGroup = TrackGroupState.NONE;
  }

  // False when the group's count is unset (-1) or any of its first count states is 0 or 1.
  public boolean isSupported(int groupIndex) {
    boolean isSupported = false;
    TrackGroupEntry entry = this.trackGroup.getGroup(groupIndex);
    if (entry.count == -1) {
      return false;
    }
    int[] states = entry.states;
      // The loop stops at the first match, and states past count are never read even if the array
      // is longer.
      for (int index = 0; index < entry.count; index++) {
        if (states[index] == 0 || states[index] == 1) {
          isSupported = true;

        break;
        }
      }
    return !isSupported;
  }

    public TrackSelectionState() {}

    public void set(Object mediaId, Object payload, int type, long startTime, long endTime, TrackGroupState trackGroup, boolean selected) {
        this.mediaId = mediaId;
        this.payload = payload;
        this.trackType = type;
        this.startMs = startTime;
        this.endMs = endTime;
        this.trackGroup = trackGroup;
        this.isSelected = selected;
    }
}
