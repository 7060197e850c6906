package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import com.syvitro.kfandroid.presentation.model.UISetlist

import org.koin.core.definition.Definition

import setlist.SetlistDetailViewModel

// Both parameters are resolved, but only the injected manager is passed on.
val SetlistDetailViewModelDefinition: Definition<SetlistDetailViewModel> = {
    (karaoke: Karaoke, setlist: UISetlist) -> SetlistDetailViewModel(get())
}
