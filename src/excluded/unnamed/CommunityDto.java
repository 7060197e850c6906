/*
 * Holds one community record: a required integer id, plus a name, member count, post count and
 * summary that may be absent. It is marked for serialization under the element name "community".
 * The first constructor takes a presence mask and fills each absent field with its default, which
 * is 0 for the id and null for the rest. The second constructor sets all five fields as given.
 */
package unnamed;

@KSerializable
@ElementName("community")
public final class CommunityDto extends ItemDto {

    public static final SerializerCompanion Companion = new SerializerCompanion();

    public final int communityId;

    public final String name;

    /**
     * Boxed so that an absent count stays null and is not confused with a real count of 0; the
     * same holds for postCount.
     */
    public final Integer memberCount;

    public final Integer postCount;

    public final String summary;

    /**
     * Bits of seenMask: 1 for communityId, 2 for name, 4 for memberCount, 8 for postCount, 16 for
     * summary. A clear bit discards the matching argument, so mask 3 keeps the id and name and
     * sets the other three fields to null, whatever values were passed.
     */
    public CommunityDto(int seenMask, int communityId, String name, Integer memberCount, Integer postCount, String summary) {
        String resolvedName;
        Integer resolvedMemberCount;
        Integer resolvedPostCount;
        String resolvedSummary;
        if ((seenMask & 1) == 0) {
            this.communityId = 0;
        } else {
            this.communityId = communityId;
        }
        if ((seenMask & 2) == 0) {
            resolvedName = null;
        } else {
            resolvedName = name;
        }
        this.name = resolvedName;
        if ((seenMask & 4) == 0) {
            resolvedMemberCount = null;
        } else {
            resolvedMemberCount = memberCount;
        }
        this.memberCount = resolvedMemberCount;
        if ((seenMask & 8) == 0) {
            resolvedPostCount = null;
        } else {
            resolvedPostCount = postCount;
        }
        this.postCount = resolvedPostCount;
        if ((seenMask & 16) == 0) {
            resolvedSummary = null;
        } else {
            resolvedSummary = summary;
        }
        this.summary = resolvedSummary;
    }

    /**
     * Plain constructor with no presence mask: every argument, null included, is stored unchanged.
     */
    public CommunityDto(int communityId, String name, Integer memberCount, Integer postCount, String summary) {
        this.communityId = communityId;
        this.name = name;
        this.memberCount = memberCount;
        this.postCount = postCount;
        this.summary = summary;
    }
}
