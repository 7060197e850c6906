/*
 * An abstract Leanback vertical grid fragment that shows catalog cards and can be hosted as a main
 * fragment of a BrowseSupportFragment. onCreate prepares the entrance transition and installs the
 * grid presenter and the card adapter. onCreateView adds the empty view and the error view to the
 * grid's layout, and onViewCreated tells the browse host the view exists. Subclasses load their
 * data and pass it to populateAdapter, which fills the grid and starts the transition. Clicking
 * any non-null item starts SongListHostActivity with that item.
 */
package com.syvitro.kfandroid.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BrowseFrameLayout
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.VerticalGridPresenter

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.core.utils.Data
import com.syvitro.kfandroid.databinding.ErrorViewBinding
import com.syvitro.kfandroid.databinding.ViewEmptyBinding
import com.syvitro.kfandroid.main.SongListHostActivity

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.get

import unnamed.AppSettings
import unnamed.CatalogCardPresenterSelector
import extensions.dp
import unnamed.autoCleared

abstract class KarafunGridFragment<T> : VerticalGridSupportFragment(),
    BrowseSupportFragment.MainFragmentAdapterProvider {
    /**
     * Wraps this fragment for the BrowseSupportFragment host, which obtains it through
     * getMainFragmentAdapter.
     */
    private val mainFragmentAdapter = BrowseSupportFragment.MainFragmentAdapter(this)
    private val settings: AppSettings by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AppSettings>()
    }
    private val queue: QueueManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<QueueManager>()
    }
    /**
     * Null until onCreate runs; populateAdapter called before then changes nothing.
     */
    private var adapter: ArrayObjectAdapter? = null
    private val columns = 4
    private val gridSpacing = 4.dp

    private var emptyViewBinding by autoCleared<ViewEmptyBinding>()
    private var errorViewBinding by autoCleared<ErrorViewBinding>()
    private var gridFrame by autoCleared<BrowseFrameLayout>()
    /**
     * The grid frame, the empty view's root and the error view's root, collected in onCreateView.
     * listOfNotNull drops any that is null.
     */
    private var focusableViews: ArrayList<ViewGroup>? = null

    init {
        CoroutineHelper(lifecycle, null)
    }

    /**
     * Subclasses override this to change the column count; it is the presenter's column count,
     * set on creation.
     */
    open val columnCount: Int = 3

    /**
     * Final, so every subclass hands the host this same adapter.
     */
    final override fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<*> {
        return mainFragmentAdapter
    }

    final override fun createEntranceTransition(): Any {
        val transitionSet = super.createEntranceTransition()
        return transitionSet
    }

    /**
     * The entrance transition prepared here only runs once populateAdapter receives a success. The
     * overridable columnCount is read here, after the subclass has finished constructing.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prepareEntranceTransition()
        val presenter = VerticalGridPresenter()
        presenter.numberOfColumns = columnCount
        gridPresenter = presenter
        // Each item gets its card from the selector, built with the settings and queue that are
        // resolved from Koin on their first use here.
        adapter = ArrayObjectAdapter(CatalogCardPresenterSelector(requireContext(), settings, queue, emptySet()))
        setAdapter(adapter)

        // An item picked opens its screen (a playlist opens its songs).
        onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ ->
            if (item != null) SongListHostActivity.start(requireActivity(), item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Relies on the parent's view being a non-null ViewGroup; otherwise the !! or the cast
        // throws.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        // Merged straight into the parent (its layout's root is a merge), as the error view just
        // below is attached at once.
        emptyViewBinding = ViewEmptyBinding.inflate(inflater, view as ViewGroup)
        // Attached on top of the grid in the same parent.
        errorViewBinding = ErrorViewBinding.inflate(inflater, view, true)
        gridFrame = view.findViewById(R.id.grid_frame)
        focusableViews = ArrayList(
            listOfNotNull(
                gridFrame,
                emptyViewBinding?.root as ViewGroup?,
                errorViewBinding?.root
            )
        )
        return view
    }

    /**
     * Clears the focus search listener on every start, not only once when the view is created.
     */
    final override fun onStart() {
        super.onStart()
        gridFrame?.run {
            onFocusSearchListener = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireView().findViewById<BrowseFrameLayout>(R.id.grid_frame)).run {
            onFocusSearchListener = null
        }
        emptyViewBinding?.emptyButton?.setOnClickListener {
        }
        // Lets the browse host know the view is ready. When the fragment is not hosted,
        // fragmentHost is null and nothing happens.
        with(mainFragmentAdapter) {
            fragmentHost?.notifyViewCreated(this)
        }
    }

    /**
     * Shows the items of a loaded [Data.Success] list in the grid and runs the entrance transition
     * prepared in onCreate; a failure leaves the grid as it is.
     */
    fun populateAdapter(data: Any?) {
        // Anything other than a success is ignored. A success whose data is not a List makes the
        // cast throw. setItems with a null diff callback replaces all items, and each success
        // starts the entrance transition again.
        if (data is Data.Success<*>) {
            adapter?.setItems(data.data as List<*>, null)
            startEntranceTransition()
        }
    }
}
