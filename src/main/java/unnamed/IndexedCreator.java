package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.quiz.QuizId;
import com.syvitro.kfandroid.data.model.quiz.QuizQuestion;
import com.syvitro.kfandroid.data.model.quiz.QuizQuestionId;
import com.syvitro.kfandroid.data.model.SortDirectionEnum;
import com.syvitro.kfandroid.data.model.SortTypeEnum;
import com.syvitro.kfandroid.data.model.setlist.Setlist;
import com.syvitro.kfandroid.presentation.utils.SetlistInfoRequest;

import java.util.Date;

/**
 * Shared creator of the quiz parcelables; the index selects the type. Each case reads the fields
 * in the order the type's writeToParcel writes them.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.index) {
            case 11:
                return new QuizId(parcel.readInt());
            case 13: {
                int questionId = parcel.readInt();
                boolean multipleChoice = parcel.readInt() != 0;
                int order = parcel.readInt();
                String text = parcel.readString();
                String explanation = parcel.readString();
                // A 1 marker precedes a present answer; a lone 0 stands for none.
                Integer answerIndex = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Date createdAt = (Date) parcel.readSerializable();
                return new QuizQuestion(questionId, multipleChoice, order, text, explanation, answerIndex, createdAt);
            }
            case 14:
                return new QuizQuestionId(parcel.readInt());
            case 23: {
                // SetlistInfoRequest writes setlist, sort type and sort direction with writeParcelable.
                Setlist setlist = parcel.readParcelable(Setlist.class.getClassLoader());
                SortTypeEnum sortType = parcel.readParcelable(SortTypeEnum.class.getClassLoader());
                SortDirectionEnum sortDirection = parcel.readParcelable(SortDirectionEnum.class.getClassLoader());
                return new SetlistInfoRequest(setlist, sortType, sortDirection);
            }
            default:
                throw new IllegalStateException("No parcelable type for index " + this.index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.index) {
            case 11:
                return new QuizId[size];
            case 13:
                return new QuizQuestion[size];
            case 14:
                return new QuizQuestionId[size];
            case 23:
                return new SetlistInfoRequest[size];
            default:
                throw new IllegalStateException("No parcelable type for index " + this.index);
        }
    }
}
