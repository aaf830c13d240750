/*
 * Holds the state behind a data reminder dialog: a data model whose headers are split into
 * dimension names with their values and a list of measure names, plus LiveData streams for the UI.
 * Each selection stream is derived with switchMap from a MutableLiveData trigger, so posting a new
 * trigger object replaces what observers of the derived values receive. Feed models are loaded
 * from the injected repositories once the smart or search feed trigger gets a value. The init
 * blocks run before field injection, which works only because the repositories are read inside the
 * switchMap lambdas and not while the class is being built.
 */
package com.oracle.singularity.ui.reminders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.oracle.common.models.FeedModel
import com.oracle.common.models.SearchFeedModel
import com.oracle.common.models.SmartFeedModel
import com.oracle.common.parser.vo.chartdata.DataServiceModel
import com.oracle.common.repository.SearchFeedRepository
import com.oracle.common.repository.SmartFeedRepository
import com.oracle.singularity.utils.AbsentLiveData
import java.util.LinkedList
import javax.inject.Inject

class DataReminderDialogFragmentViewModel @Inject
constructor() : ViewModel() {

	companion object {
		enum class DataDetailView {
			/**
			 * EMPTY is what contentSwitchSection emits when the content trigger holds null.
			 */
			EMPTY, CHIP_VIEW, CHIP_VIEW_WITH_FILTER, CALENDAR_VIEW, DAYS_COUNT_VIEW, INCREMENT_VALUE_VIEW, INCREMENT_PERCENT_VIEW
		}
	}

	@Inject
	lateinit var smartFeedRepository: SmartFeedRepository

	@Inject
	lateinit var searchFeedRepository: SearchFeedRepository


	//setting the model splits its headers into dimensions and measures
	var dataServiceModel: DataServiceModel? =
		null
		set(value) {
			// Assigning null throws a NullPointerException here. Collections are never cleared, so
			// a second model appends its measure names after the earlier ones and replaces
			// dimension entries only where names repeat.
			value!!.headers.forEach {
				if (it.type == DataServiceModel.HeaderType.DIMENSION) {
					// The values are cast, not copied, so a header whose values are not an
					// ArrayList throws ClassCastException midway, leaving earlier headers already
					// recorded.
					dimensions[it.name] = it.values as ArrayList<String>
				} else {
					// Every header whose type is not DIMENSION is treated as a measure.
					measures.add(it.name)
				}
			}
			// The backing field changes only after all headers were split, so a throw above keeps
			// the previous model as the value.
			field = value
		}
	var measures = LinkedList<String>()
	// A LinkedHashMap keeps dimensions in header order, e.g. headers Region then Country iterate
	// in that order.
	var dimensions = LinkedHashMap<String, ArrayList<String>>()

	//activity params
	lateinit var userID: String

	internal var smartFeedModelTrigger: MutableLiveData<SmartFeedModelTrigger> = MutableLiveData()
	internal var searchFeedModelTrigger: MutableLiveData<SearchFeedModelTrigger> = MutableLiveData()

	//selection triggers
	var contentSwitchValue: LiveData<String> = AbsentLiveData.create()
	var contentSwitchSection: LiveData<DataDetailView> = AbsentLiveData.create()
	var contentSwitchTrigger: MutableLiveData<ContentSwitchTrigger> = MutableLiveData()

	var dimensionKeyEnabled: LiveData<Boolean> = AbsentLiveData.create()
	var dimensionKeySelected: LiveData<String> = AbsentLiveData.create()
	var dimensionKeyTrigger: MutableLiveData<DimensionKeyTrigger> = MutableLiveData()
	var dimensionValueEnabled: LiveData<Boolean> = AbsentLiveData.create()
	var dimensionValueSelected: LiveData<String> = AbsentLiveData.create()
	var dimensionValueTrigger: MutableLiveData<DimensionValueTrigger> = MutableLiveData()

	var measureKeySelected: LiveData<String> = AbsentLiveData.create()
	var measureFilterTypeSelected: LiveData<DataActivity.MeasureFilter> = AbsentLiveData.create()
	var measureKeyTrigger: MutableLiveData<MeasureKeyTrigger> = MutableLiveData()
	var measureFilterSelected: LiveData<String> = AbsentLiveData.create()
	var measureFilterTrigger: MutableLiveData<MeasureFilterTrigger> = MutableLiveData()

	var periodFilterEnabled: LiveData<Boolean> = AbsentLiveData.create()
	var periodFilterSelected: LiveData<String> = AbsentLiveData.create()
	var periodFilterTrigger: MutableLiveData<PeriodFilterTrigger> = MutableLiveData()

	//selection models
	var feedModel: MutableLiveData<FeedModel> = MutableLiveData()

	// These selection values are not derived from any trigger; callers write them directly.
	var periodStartValue: MutableLiveData<String> = MutableLiveData()
	var periodEndValue: MutableLiveData<String> = MutableLiveData()
	var selectedMeasureName: MutableLiveData<String> = MutableLiveData()
	var selectedConditioner: MutableLiveData<String> = MutableLiveData()
	var selectedDimension: MutableLiveData<String> = MutableLiveData()
	var selectedItemValue: MutableLiveData<String> = MutableLiveData()

	//source
	internal var smartFeedModel: LiveData<SmartFeedModel>

	init {
		// A null trigger maps to a LiveData that never emits. SHARED reads the shared entry, while
		// MY_FEED and every other type read the my-feed entry for the same group and feed IDs.
		smartFeedModel = smartFeedModelTrigger.switchMap {
			return@switchMap when (it) {
				null -> AbsentLiveData.create<SmartFeedModel>()
				else -> when (it.type) {
					SmartFeedType.SHARED -> smartFeedRepository.getDaoSmartFeedSharedEntry(
						it.groupID, it.feedID
					)
					SmartFeedType.MY_FEED -> smartFeedRepository.getDaoSmartFeedMyFeedEntry(
						it.groupID,
						it.feedID
					)
					else -> smartFeedRepository.getDaoSmartFeedMyFeedEntry(
						it.groupID,
						it.feedID
					)
				}
			}
		}
	}


	internal var searchFeedModel: LiveData<SearchFeedModel>

	init {
		// Both branches make the same call, passing the trigger ID and null as the second
		// argument.
		searchFeedModel = searchFeedModelTrigger.switchMap {
			return@switchMap when (it) {
				null -> AbsentLiveData.create<SearchFeedModel>()
				else -> when (it.type) {
					SmartFeedType.SEARCH -> searchFeedRepository.getDaoSearchFeedEntry(it.id, null)
					else -> searchFeedRepository.getDaoSearchFeedEntry(it.id, null)
				}
			}
		}
	}

	//region selection LiveData
	init {
		// A fresh LiveData is built per trigger and filled at once, so each post re-emits even
		// when the value is unchanged; a null trigger yields an empty string.
		contentSwitchValue = contentSwitchTrigger.switchMap {
			val liveData = MutableLiveData<String>()
			return@switchMap when (it) {
				null -> liveData.apply { value = "" }
				else -> liveData.apply { value = it.value }
			}
		}

		// Fed by the same trigger as contentSwitchValue, so one post updates the value and its
		// section together.
		contentSwitchSection = contentSwitchTrigger.switchMap {
			val liveData = MutableLiveData<DataDetailView>()
			return@switchMap when (it) {
				null -> liveData.apply { value = DataDetailView.EMPTY }
				else -> liveData.apply { value = it.section }
			}
		}

		// An empty key switches to a LiveData that never emits, so observers keep whatever they
		// last received instead of getting an empty string.
		dimensionKeySelected = dimensionKeyTrigger.switchMap {
			return@switchMap when (it.key.isEmpty()) {
				true -> AbsentLiveData.create<String>()
				else -> return@switchMap MutableLiveData<String>().apply { value = it.key }
			}
		}

		// The enabled flag is gated on the key, so a trigger with an empty key and enabled true
		// emits nothing.
		dimensionKeyEnabled = dimensionKeyTrigger.switchMap {
			return@switchMap when (it.key.isEmpty()) {
				true -> AbsentLiveData.create<Boolean>()
				else -> return@switchMap MutableLiveData<Boolean>().apply { value = it.enabled }
			}
		}

		dimensionValueSelected = dimensionValueTrigger.switchMap {
			return@switchMap when (it.value.isEmpty()) {
				true -> AbsentLiveData.create<String>()
				else -> return@switchMap MutableLiveData<String>().apply { value = it.value }
			}
		}

		dimensionValueEnabled = dimensionValueTrigger.switchMap {
			return@switchMap when (it.value.isEmpty()) {
				true -> AbsentLiveData.create<Boolean>()
				else -> return@switchMap MutableLiveData<Boolean>().apply { value = it.enabled }
			}
		}

		measureKeySelected = measureKeyTrigger.switchMap {
			return@switchMap when (it.key.isEmpty()) {
				true -> AbsentLiveData.create<String>()
				else -> return@switchMap MutableLiveData<String>().apply { value = it.key }
			}
		}

		// The filter type is gated on the filter value, not on the type, so an empty value
		// suppresses both streams derived from this trigger.
		measureFilterTypeSelected = measureFilterTrigger.switchMap {
			return@switchMap when (it.value.isEmpty()) {
				true -> AbsentLiveData.create<DataActivity.MeasureFilter>()
				else -> return@switchMap MutableLiveData<DataActivity.MeasureFilter>().apply { value =
					it.type }
			}
		}

		measureFilterSelected = measureFilterTrigger.switchMap {
			return@switchMap when (it.value.isEmpty()) {
				true -> AbsentLiveData.create<String>()
				else -> return@switchMap MutableLiveData<String>().apply { value = it.value }
			}
		}

		periodFilterSelected = periodFilterTrigger.switchMap {
			return@switchMap when (it.value.isEmpty()) {
				true -> AbsentLiveData.create<String>()
				else -> return@switchMap MutableLiveData<String>().apply { value = it.value }
			}
		}

		// As with the dimension streams, the enabled flag is emitted only when the period value is
		// non-empty.
		periodFilterEnabled = periodFilterTrigger.switchMap {
			return@switchMap when (it.value.isEmpty()) {
				true -> AbsentLiveData.create<Boolean>()
				else -> return@switchMap MutableLiveData<Boolean>().apply { value = it.enabled }
			}
		}
	}
//endregion

	fun getDimensionsSize() = dimensions.size

	// Both counts include every model assigned so far, since the setter only adds to these
	// collections.
	fun getMeasuresSize() = measures.size
}
