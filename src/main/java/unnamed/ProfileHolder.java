/*
 * Wraps a single ProfileManager supplied at construction in a final field.
 */
package unnamed;

import com.syvitro.kfandroid.core.profile.ProfileManager;

public final class ProfileHolder {
   public final ProfileManager profile;

   public ProfileHolder(ProfileManager profile) {
      super();
      this.profile = profile;
   }
}
