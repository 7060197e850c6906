package com.syvitro.kfandroid.search

import android.content.Intent
import android.os.Bundle
import com.syvitro.kfandroid.R
import unnamed.BaseFragmentHost

class SearchActivity : BaseFragmentHost() {

    private var searchFragment: SearchFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // After recreation the restored fragment is kept; onStart takes it as the search fragment.
        if (savedInstanceState == null) {
            val fragment = SearchFragment().also { searchFragment = it }
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, fragment, null)
                .commit()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onSearchRequested(): Boolean {
        // Once onStop has cleared the fragment, the search key is consumed and nothing happens.
        val current = searchFragment ?: return true
        if (current.mRowsAdapter.size() > 0) {
            // Results are shown: start a fresh search screen
            val intent = Intent(this, SearchActivity::class.java)
            startActivity(intent)
        } else if (current.isSearchRunning) {
            // A search is already running: queue a new one
            current.searchQueued = true
        } else {
            // Otherwise start a new voice search
            current.searchBar.startRecognition()
        }

        return true
    }

    /**
     * Drops the reference so a stopped activity no longer drives the fragment; a later search key
     * press does nothing until onStart restores it.
     */
    override fun onStop() {
        super.onStop()
        searchFragment = null
    }

    override fun onStart() {
        super.onStart()
        searchFragment = searchFragment ?: supportFragmentManager.findFragmentById(R.id.content) as? SearchFragment
    }
}
