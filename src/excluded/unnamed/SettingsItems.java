/*
 * Class initialization builds ten setting objects and passes them to oq0.T as one array.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.preference.AppearanceEnum;
import com.syvitro.kfandroid.data.model.setting.LogoPreferenceEnum;

public abstract class SettingsItems {
    static {
        // Each entry takes a first argument (a boolean, 0.5f or an enum constant; LogoSection
        // takes both a boolean and LogoPreferenceEnum.DEFAULT) and then one or two KoinModules or
        // ConfigOptions objects, each with a different int argument.
        oq0.T(new SettingsItems[]{new SettingsItemOne(false, new KoinModules(22)), new SettingsItemTwo(false, new KoinModules(23)), new SettingsItemThree(true, new KoinModules(24)), new SettingsItemFour(false, new KoinModules(25)), new SettingsItemFive(0.5f, new KoinModules(26), new KoinModules(27)), new AppearanceSetting(AppearanceEnum.AUTO, new ConfigOptions(9)), new LogoSection(true, LogoPreferenceEnum.DEFAULT, new ConfigOptions(10)), new SettingsItemSix(false, new ConfigOptions(11)), new SettingsItemSeven(true, new ConfigOptions(7)), new CustomLogo(false, new ConfigOptions(8))});
    }
}
