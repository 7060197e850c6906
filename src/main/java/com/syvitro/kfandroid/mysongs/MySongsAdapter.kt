/*
 * Drives a RecyclerView menu built from five row kinds, each mapped to its own view type and
 * layout binding. ListAdapter diffs submitted lists through RowDiffCallback. At bind time each
 * holder gets a focus callback that records the focused row's key and position in selectedTitle
 * and selectedPosition, reports the change through onRowFocused, scrolls to the row and rebinds
 * every row so the selected state is redrawn. Text rows read selectedTitle to set their selected
 * state, and they dim rows that have no destination. pendingFocus together with selectedPosition
 * lets a caller move focus to a row once its view is attached to the window.
 */
package com.syvitro.kfandroid.mysongs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.databinding.ItemMysongsCreateFirstSetlistRowBinding
import com.syvitro.kfandroid.databinding.ItemMysongsCreateSetlistRowBinding
import com.syvitro.kfandroid.databinding.ItemMysongsLoginBinding
import com.syvitro.kfandroid.databinding.ItemMysongsRowBinding
import com.syvitro.kfandroid.databinding.ItemMysongsSetlistRowBinding
import timber.log.Timber

/**
 * onCreateClick is shared by both create-setlist buttons and onLoginClick serves the login button.
 * onRowFocused receives the adapter position and row of a newly focused row, but only after some
 * row has already been selected.
 */
class MySongsAdapter(
    val onCreateClick: () -> Unit, val onLoginClick: () -> Unit,
    val onRowFocused: (Int, AbstractMenuRow) -> Unit
) :
    ListAdapter<MySongsAdapter.AbstractMenuRow, RecyclerView.ViewHolder>(RowDiffCallback()) {

    /**
     * Holds the key of the focused row, not its label, and stays null until the first focus event.
     */
    var selectedTitle: String? = null
    /**
     * Adapter position of the last focused row; onViewAttachedToWindow matches attached holders
     * against it.
     */
    var selectedPosition: Int? = null
    /**
     * Cleared by the first matching attach, so later re-attachments of that row do not pull focus
     * again.
     */
    var pendingFocus: Boolean = false  // when set, the row at selectedPosition requests focus once attached

    /**
     * Null until onAttachedToRecyclerView runs, and until then bind skips the left/right focus
     * wiring and focus changes skip scrolling.
     */
    var recyclerView: RecyclerView? = null

    private companion object {
        /**
         * Values returned by getItemViewType and switched on in onCreateViewHolder, where
         * VIEW_TYPE_MENU_ROW is handled by the else branch.
         */
        const val VIEW_TYPE_MENU_ROW = 1
        const val VIEW_TYPE_STATIC_ROW = 2
        const val VIEW_TYPE_CREATE_SETLIST = 3
        const val VIEW_TYPE_CREATE_FIRST_SETLIST = 4
        const val VIEW_TYPE_LOGIN = 5
    }

    /**
     * key identifies a row for diffing and selection. A null destination marks a text row as
     * disabled, which makes it dimmed and not focusable. iconRes, when set, is drawn as the
     * title's left compound drawable.
     */
    sealed class AbstractMenuRow(
        val key: String,
        val label: String,
        val destination: (() -> Fragment)?,
        val iconRes: Int? = null,
    ) {
        /**
         * The key is the enum name, so a FAVORITE row always has key "FAVORITE" whatever its
         * label.
         */
        class MenuRow(
            type: MenuRowTypeEnum,
            label: String,
            destination: (() -> Fragment)?,
            iconRes: Int?
        ) : AbstractMenuRow(key = type.name, label = label, destination = destination, iconRes = iconRes) {
            val menuRowType: MenuRowTypeEnum = type

            enum class MenuRowTypeEnum {
                FAVORITE,
                HISTORY,
                PLAYLISTS
            }
        }

        /**
         * The key is built from id, e.g. id 3 gives "st_3", and rows of this kind never carry an
         * icon.
         */
        class StaticRow(
            id: Int,
            text: String,
            destination: (() -> Fragment)?
        ) : AbstractMenuRow(key = "st_$id", label = text, destination = destination)

        /**
         * This kind and the two below have fixed keys and labels and are bound as buttons, so
         * their label is never shown by this adapter.
         */
        class LoginRow(
            destination: (() -> Fragment)?
        ) : AbstractMenuRow(key = "login", label = "login", destination = destination)

        class CreateSetlistRow(
            destination: (() -> Fragment)?
        ) : AbstractMenuRow(key = "create_setlist", label = "create_setlist", destination = destination)

        class CreateFirstSetlistRow(
            destination: (() -> Fragment)?
        ) : AbstractMenuRow(key = "create_first_setlist", label = "create_first_setlist", destination = destination)
    }

    class RowDiffCallback : DiffUtil.ItemCallback<AbstractMenuRow>() {
        override fun areItemsTheSame(oldItem: AbstractMenuRow, newItem: AbstractMenuRow): Boolean =
            hasSameContent(oldItem, newItem)

        override fun areContentsTheSame(oldItem: AbstractMenuRow, newItem: AbstractMenuRow): Boolean =
            hasSameContent(oldItem, newItem)

        /**
         * Returns true only for two MenuRows or two StaticRows with equal key and label. Every
         * other pair returns false, including two LoginRows, so DiffUtil treats those as different
         * items on each submit. destination and iconRes are not compared.
         */
        fun hasSameContent(oldItem: AbstractMenuRow, newItem: AbstractMenuRow): Boolean {
            when {
                oldItem::class == newItem::class -> {
                    when {
                        oldItem is AbstractMenuRow.MenuRow &&
                                newItem is AbstractMenuRow.MenuRow &&
                                oldItem.key == newItem.key &&
                                oldItem.label == newItem.label -> {
                            return true
                        }

                        oldItem is AbstractMenuRow.StaticRow &&
                                newItem is AbstractMenuRow.StaticRow &&
                                oldItem.key == newItem.key &&
                                oldItem.label == newItem.label -> {
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * The when is exhaustive over the sealed class, so adding a row subclass fails to compile
     * until it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AbstractMenuRow.MenuRow -> VIEW_TYPE_MENU_ROW
            is AbstractMenuRow.StaticRow -> VIEW_TYPE_STATIC_ROW
            is AbstractMenuRow.CreateSetlistRow -> VIEW_TYPE_CREATE_SETLIST
            is AbstractMenuRow.CreateFirstSetlistRow -> VIEW_TYPE_CREATE_FIRST_SETLIST
            is AbstractMenuRow.LoginRow -> VIEW_TYPE_LOGIN
        }
    }

    /**
     * All holders extend this so onBindViewHolder can cast any holder and attach a focus callback
     * the same way.
     */
    abstract class BaseViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
        abstract fun setOnFocusChangeCallback(callback: (Boolean) -> Unit)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Each layout is inflated with attachToParent false because RecyclerView adds the view itself.
     * StaticRow uses the setlist row layout, and MenuRow uses the plain row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CREATE_SETLIST -> {
                val binding = ItemMysongsCreateSetlistRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CreateSetlistViewHolder(binding)
            }

            VIEW_TYPE_CREATE_FIRST_SETLIST -> {
                val binding = ItemMysongsCreateFirstSetlistRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CreateFirstSetlistViewHolder(binding)
            }

            VIEW_TYPE_LOGIN -> {
                val binding = ItemMysongsLoginBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoginViewHolder(binding)
            }

            VIEW_TYPE_STATIC_ROW -> {
                val binding = ItemMysongsSetlistRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RowViewHolder.SetlistRowViewHolder(binding)
            }

            else -> {
                val binding = ItemMysongsRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RowViewHolder.TextRowViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every holder created in onCreateViewHolder extends
        // BaseViewHolder.
        val baseViewHolder = holder as BaseViewHolder
        val currentItem = getItem(position)
        // The callback captures currentItem from this bind and reads the row's current position
        // when focus arrives; a stale item capture is replaced on the next bind, which the
        // full-range notify below forces for every row.
        baseViewHolder.setOnFocusChangeCallback { hasFocus ->
            val focusedPosition = holder.bindingAdapterPosition
                .takeIf { it != RecyclerView.NO_POSITION } ?: position
            // Fires only on gaining focus and only for a different key. The rebind triggered below
            // therefore cannot loop, and refocusing the same row does nothing.
            if (hasFocus &&
                selectedTitle != currentItem.key
            ) {
                val prevTitle = selectedTitle
                val currT = currentItem.key
                // The very first focus, while selectedTitle is null, is recorded without a report.
                // For example, if row 0 gains focus first, no callback runs; if row 2 gains focus
                // next, onRowFocused(2, row) is called.
                if (prevTitle != null) {
                    onRowFocused(focusedPosition, currentItem)
                }
                selectedTitle = currT
                this.selectedPosition = focusedPosition
                Timber.d("On Focus : $selectedTitle current $currT")
                // Scroll the list so the focused row is visible
                recyclerView?.smoothScrollToPosition(focusedPosition)
                // rebind to update the selected row
                notifyItemRangeChanged(0, itemCount, Any())
            }
        }
        // Text rows get their full state set here, while button rows only get their click
        // listener.
        when (baseViewHolder) {
            is RowViewHolder -> {
                Timber.d("CurrentlySelected : $selectedTitle current ${currentItem.key}")
                val destination = currentItem.destination
                val isEnabled = destination != null
                // Selection is matched by key, so it follows the row's identity rather than its
                // position after the list changes.
                val isRowSelected = selectedTitle == currentItem.key
                val titleText = currentItem.label
                with(baseViewHolder.getTitleView()) {
                    // A row without a destination is dimmed to 0.6 and is made unfocusable below,
                    // so D-pad navigation skips it.
                    alpha = if (isEnabled) 1f else 0.6f
                    text = titleText
                    // A null iconRes passes null and clears any drawable left over from an earlier
                    // bind of this recycled view.
                    setCompoundDrawablesWithIntrinsicBounds(currentItem.iconRes?.let {
                        context.resources.getDrawable(it, null)
                    }, null, null, null)
                }

                baseViewHolder.itemView.apply {
                    isFocusable = isEnabled
                    isSelected = isRowSelected
                    // Pointing left and right focus at the RecyclerView keeps horizontal D-pad
                    // moves on the list instead of jumping to neighbouring views.
                    recyclerView?.let {
                        val id = it.id
                        nextFocusRightId = id
                        nextFocusLeftId = id
                    }
                }

            }

            is CreateSetlistViewHolder -> {
                baseViewHolder.binding.bCreateSetlist.apply {
                    // The click listener is replaced on every bind, so a recycled holder never
                    // keeps an older callback.
                    setOnClickListener { onCreateClick() }
                }
            }

            is CreateFirstSetlistViewHolder -> {
                baseViewHolder.binding.bCreateSetlist.apply {
                    setOnClickListener { onCreateClick() }
                }
            }

            is LoginViewHolder -> {
                baseViewHolder.binding.bLogin.apply {
                    setOnClickListener { onLoginClick() }
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val position = holder.bindingAdapterPosition
        // Uses the holder's current adapter position, and focus is requested for only one attach
        // before pendingFocus is cleared.
        if(position == selectedPosition && pendingFocus) {
            pendingFocus = false
            holder.itemView.requestFocus()
        }
    }

    /**
     * The whole row root is the focus target, and the method is final so both text holders report
     * focus the same way.
     */
    abstract class RowViewHolder(itemView: ConstraintLayout) : BaseViewHolder(itemView) {
        val root: View = itemView

        abstract fun getTitleView(): AppCompatTextView
        final override fun setOnFocusChangeCallback(callback: (Boolean) -> Unit) {
            root.setOnFocusChangeListener { _, hasFocus -> callback(hasFocus) }
        }

        /**
         * Used for MenuRow; SetlistRowViewHolder below is used for StaticRow, and both expose
         * tvRowName as the title.
         */
        class TextRowViewHolder(val binding: ItemMysongsRowBinding) :
            RowViewHolder(binding.root) {
            override fun getTitleView(): AppCompatTextView {
                return binding.tvRowName
            }
        }

        class SetlistRowViewHolder(val binding: ItemMysongsSetlistRowBinding) :
            RowViewHolder(binding.root) {
            override fun getTitleView(): AppCompatTextView {
                return binding.tvRowName
            }
        }
    }

    class CreateSetlistViewHolder(val binding: ItemMysongsCreateSetlistRowBinding) : BaseViewHolder(binding.root) {
        override fun setOnFocusChangeCallback(callback: (Boolean) -> Unit) {
            // Focus is taken from the button, not the root, so the callback fires when the button
            // itself gains focus.
            binding.bCreateSetlist.setOnFocusChangeListener { _, hasFocus -> callback(hasFocus) }
        }

        companion object {
            val initialPosition = 0
        }
    }

    class CreateFirstSetlistViewHolder(val binding: ItemMysongsCreateFirstSetlistRowBinding) :
        BaseViewHolder(binding.root) {
        override fun setOnFocusChangeCallback(callback: (Boolean) -> Unit) {
            // Uses the same button id as CreateSetlistViewHolder, bound from the first-setlist
            // layout.
            binding.bCreateSetlist.setOnFocusChangeListener { _, hasFocus -> callback(hasFocus) }
        }

        companion object {
            val initialPosition = 0
        }
    }

    class LoginViewHolder(val binding: ItemMysongsLoginBinding) : BaseViewHolder(binding.root) {
        override fun setOnFocusChangeCallback(callback: (Boolean) -> Unit) {
            // Focus is tracked on the login button, and focusing it sets selectedTitle to "login",
            // which clears the selected state of every text row.
            binding.bLogin.setOnFocusChangeListener { _, hasFocus -> callback(hasFocus) }
        }

        companion object {
            val initialPosition = 0
        }
    }
}
