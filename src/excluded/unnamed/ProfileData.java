/*
 * Holds a profile with serial name "profile". The constructor takes a seen bitmask with one bit
 * per field, in declaration order, and nulls each optional field whose bit is absent.
 */
package unnamed;

@KSerializable
@SerialName("profile")
public final class ProfileData {

    public static final ProfileDataCompanion Companion = new ProfileDataCompanion();

    public final int userId;

    public final String nickname;

    public final Integer height;

    public final Integer weight;

    public final Integer age;

    public final String bio;

    public ProfileData(int seen, int userId, String nickname, Integer height, Integer weight, Integer age, String bio) {
        // Bits 0x1 and 0x2 (userId and nickname) are required; for example, seen=0x05 lacks 0x2,
        // so the missing-field exception is raised with the serializer's descriptor.
        if (3 != (seen & 3)) {
            ParcelFieldReader.throwMissingFieldException(seen, 3, ProfileDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.nickname = nickname;

        // An absent bit yields null whatever value was passed; for example, seen=0x07 keeps height
        // and nulls weight, age and bio.
        if ((seen & 4) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }

        if ((seen & 8) == 0) {
            this.weight = null;
        } else {
            this.weight = weight;
        }

        if ((seen & 0x10) == 0) {
            this.age = null;
        } else {
            this.age = age;
        }

        if ((seen & 0x20) == 0) {
            this.bio = null;
        } else {
            this.bio = bio;
        }
    }
}
