/*
 * Defines the parcelable screens a content page can show: abstract Battle and Quiz groups holding
 * the singleton screens Battle.Rules, Quiz.Rules and Quiz.MiniGames. Each singleton writes one int
 * of value 1 when parcelled, and its matching creator reads that int and returns the INSTANCE, so
 * unparcelling always yields the shared object. Equality is by type alone, and hash and string
 * values are constants.
 */
package com.syvitro.kfandroid.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.commons_ui.content.IContentScreen;

public abstract class ContentScreen implements IContentScreen, Parcelable {

    /**
     * The public int constructor ignores its argument and delegates to the private one, so
     * subclasses can pass any value, such as the 0 used by Rules.
     */
    public abstract static class Battle extends ContentScreen {
        public Battle(int i) {
            this();
        }

        private Battle() {
        }

        /**
         * Singleton battle rules screen; the private constructor keeps INSTANCE as the only
         * instance created here, and BattleRulesCreator returns it.
         */
        public static final class Rules extends Battle {
            public static final Rules INSTANCE = new Rules();
            public static final Parcelable.Creator<ContentScreen.Battle.Rules> CREATOR = new BattleRulesCreator();

            private Rules() {
                super(0);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            /**
             * Equality depends only on the type, so any Battle.Rules equals INSTANCE; the identity
             * check is just a shortcut.
             */
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ContentScreen.Battle.Rules)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 1462131860;
            }

            @Override
            public final String toString() {
                // Quiz.Rules returns the same text, so toString alone does not tell the two rules
                // screens apart.
                return "Rules";
            }

            @Override
            public final void writeToParcel(Parcel parcel, int flags) {
                // This int carries no screen data; BattleRulesCreator reads it back, so writer and
                // reader must stay in step.
                parcel.writeInt(1);
            }
        }
    }

    /**
     * Uses the same constructor pattern as Battle, with the int argument ignored.
     */
    public abstract static class Quiz extends ContentScreen {
        public Quiz(int i) {
            this();
        }

        private Quiz() {
        }

        /**
         * Singleton quiz rules screen, written and restored the same way as Battle.Rules but
         * through QuizRulesCreator.
         */
        public static final class Rules extends Quiz {
            public static final Rules INSTANCE = new Rules();
            public static final Parcelable.Creator<ContentScreen.Quiz.Rules> CREATOR = new QuizRulesCreator();

            private Rules() {
                super(0);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ContentScreen.Quiz.Rules)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 231490865;
            }

            @Override
            public final String toString() {
                return "Rules";
            }

            @Override
            public final void writeToParcel(Parcel parcel, int flags) {
                parcel.writeInt(1);
            }
        }

        /**
         * Singleton mini-games screen, parcelled like the rules screens and restored as INSTANCE
         * by MiniGamesCreator.
         */
        public static final class MiniGames extends Quiz {
            public static final MiniGames INSTANCE = new MiniGames();
            public static final Parcelable.Creator<ContentScreen.Quiz.MiniGames> CREATOR = new MiniGamesCreator();

            private MiniGames() {
                super(0);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ContentScreen.Quiz.MiniGames)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1051620380;
            }

            @Override
            public final String toString() {
                return "MiniGames";
            }

            @Override
            public final void writeToParcel(Parcel parcel, int flags) {
                // MiniGamesCreator reads exactly this one int before returning INSTANCE.
                parcel.writeInt(1);
            }
        }
    }
}
