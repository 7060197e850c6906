/*
 * Drives a RecyclerView list of library, setlist, create-setlist and login rows. Each item kind
 * maps to a view type, and onCreateViewHolder inflates the matching layout and binding.
 * onBindViewHolder fills in the text, icon, selection and focus of name rows, or connects the
 * constructor's click callbacks for button rows. Once attached, the adapter keeps the RecyclerView
 * so it can set horizontal focus targets. selectedId marks the selected row, and focusPosition
 * with focusPending lets a caller request focus on a row the next time its view attaches.
 */
package unnamed

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.syvitro.kfandroid.R

class LibraryAdapter(
    val onRowClick: ClickAction,
    val onLoginClick: ClickAction,
    val stringLookup: LabelProvider
) :
    DiffListAdapter<MySongsItem, MySongsViewHolder>(ItemDiffCallback(2)) {

    /**
     * View type 1 (LibraryRow) has no constant here, so it reaches the else branch of
     * onCreateViewHolder.
     */
    companion object {
        private const val SETLIST_TYPE = 2
        private const val ADD_SETLIST_TYPE = 3
        private const val FIRST_SETLIST_TYPE = 4
        private const val UNABLE_TO_LOAD_FAV_LIST = 5
    }

    /**
     * Compared with each item's id during binding; a change becomes visible only after the
     * affected rows are rebound.
     */
    var selectedId: String? = null
    /**
     * Focus is requested only while focusPending is true and an attached row's adapter position
     * equals focusPosition.
     */
    var focusPosition: Int? = null
    var focusPending = false
    /**
     * Null until the adapter is attached; while it is null, bound rows get no left or right focus
     * targets.
     */
    var recyclerView: RecyclerView? = null

    /**
     * The when has no else branch, so a new MySongsItem subtype needs a branch here before the
     * code compiles.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is LibraryRow -> 1
        is SetlistRow -> 2
        is CreateSetlistRow -> ADD_SETLIST_TYPE
        is CreateFirstSetlistRow -> 4
        is LoginRow -> UNABLE_TO_LOAD_FAV_LIST
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * When a required child view is missing, its resource name is passed to io.sentry.j.k and null
     * is returned instead of a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySongsViewHolder? =
        when (viewType) {
            // Setlist rows reuse RowNameViewHolder with binding variant 1 and an extra byte
            // argument; library rows use variant 0.
            SETLIST_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mysongs_setlist_row, parent, false)
                val rowName = ViewLookup.findById(R.id.tv_row_name, view) as AppCompatTextView?
                if (rowName != null) {
                    val layout = view as ConstraintLayout
                    RowNameViewHolder(RowNameBinding(layout, rowName, 1), 0.toByte())
                } else {
                    io.sentry.j.k("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_row_name))
                    null
                }
            }

            ADD_SETLIST_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mysongs_create_setlist_row, parent, false)
                val button = ViewLookup.findById(R.id.b_create_setlist, view) as AppCompatButton?
                if (button != null) {
                    val layout = view as FrameLayout
                    CreateSetlistViewHolder(CreateSetlistBinding(layout, button, 0))
                } else {
                    io.sentry.j.k("Missing required view with ID: " + view.resources.getResourceName(R.id.b_create_setlist))
                    null
                }
            }

            FIRST_SETLIST_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mysongs_create_first_setlist_row, parent, false)
                val button = ViewLookup.findById(R.id.b_create_setlist, view) as Button?
                if (button != null) {
                    val layout = view as FrameLayout
                    CreateFirstSetlistViewHolder(SingleButtonBinding(layout, button, 0))
                } else {
                    io.sentry.j.k("Missing required view with ID: " + view.resources.getResourceName(R.id.b_create_setlist))
                    null
                }
            }

            UNABLE_TO_LOAD_FAV_LIST -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mysongs_login, parent, false)
                val button = ViewLookup.findById(R.id.b_login, view) as AppCompatButton?
                if (button != null) {
                    val layout = view as LinearLayout
                    LoginViewHolder(SingleButtonBinding(layout, button, 1))
                } else {
                    io.sentry.j.k("Missing required view with ID: " + view.resources.getResourceName(R.id.b_login))
                    null
                }
            }

            else -> {
                // Handles type 1 and any type not matched above, using the library row layout; its
                // root is cast to ConstraintLayout before the child lookup.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_library_row, parent, false)
                val layout = view as ConstraintLayout
                val rowName = ViewLookup.findById(R.id.tv_row_name, view) as AppCompatTextView?
                if (rowName != null) {
                    RowNameViewHolder(RowNameBinding(layout, rowName, 0))
                } else {
                    io.sentry.j.k("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_row_name))
                    null
                }
            }

        }

    override fun onBindViewHolder(holder: MySongsViewHolder, position: Int) {
        val item = getItem(position)
        // Every holder first gets an AdapterClickListener carrying this item and its position;
        // button rows also get their own button listener below.
        holder.bindClick(AdapterClickListener(this, item, position, 1))

        if (holder is RowNameViewHolder) {
            val title = item.title()
            // A row without an action is dimmed and not focusable. Example: action() returns null,
            // so alpha is 0.6 and isFocusable is false; otherwise alpha is 1 and the row is
            // focusable.
            val isClickable = item.action() != null
            val selected = selectedId == item.id
            val startDrawable = item.iconRes()

            val rowName: AppCompatTextView = when (holder.variant) {
                0 -> (holder.binding as RowNameBinding).tvRowName
                else -> (holder.binding as RowNameBinding).tvRowName
            }
            rowName.alpha = if (isClickable) 1f else 0.6f
            rowName.text = title
            // Passing null when the item has no icon clears any drawable left on a recycled view;
            // the resource is loaded without a theme.
            val drawable: Drawable? = if (startDrawable != null) {
                val resources: Resources = rowName.context.resources
                resources.getDrawable(startDrawable, null)
            } else {
                null
            }
            rowName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            holder.itemView.isFocusable = isClickable
            holder.itemView.isSelected = selected

            // Both horizontal focus targets use the list's own id, so left and right navigation
            // from a row aims at the RecyclerView.
            recyclerView?.let {
                holder.itemView.nextFocusLeftId = it.id
                holder.itemView.nextFocusRightId = it.id
            }
        } else if (holder is CreateSetlistViewHolder) {
            // Button rows forward clicks to the constructor callbacks: both create rows use
            // onRowClick, and the login row uses onLoginClick.
            holder.binding.bCreateSetlist.setOnClickListener(ForwardingClickListener(2, onRowClick))
        } else if (holder is CreateFirstSetlistViewHolder) {
            (holder.binding.button as Button).setOnClickListener(ForwardingClickListener(1, onRowClick))
        } else if (holder is LoginViewHolder) {
            (holder.binding.button as AppCompatButton).setOnClickListener(ForwardingClickListener(3, onLoginClick))
        } else {
            // A holder of any other type fails here with NoWhenBranchMatchedException.
            throw NoWhenBranchMatchedException()
        }
    }

    override fun onViewAttachedToWindow(holder: MySongsViewHolder) {
        val viewHolder: RecyclerView.ViewHolder = holder
        // Example: focusPosition = 3 and focusPending is true. When the view at adapter position 3
        // attaches, it takes focus and focusPending becomes false, so a later reattach after
        // scrolling does not pull focus again.
        super.onViewAttachedToWindow(holder)

        // Move focus to the pending row once it is attached
        if (focusPosition != null && viewHolder.absoluteAdapterPosition == focusPosition && focusPending) {
            focusPending = false
            viewHolder.itemView.requestFocus()
        }
    }
}
