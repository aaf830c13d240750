/*
 * Supplies the app-level objects of the Dagger graph: a Context, the Room database and each DAO
 * taken from it, file and SQL helpers, preference utilities, an event bus and a data binding
 * component. Every provider here is PerApp, so each object is created once per component and
 * shared by all injection sites. The included preference, network, view model, service, receiver
 * and content provider modules add their bindings to the same graph.
 */
package com.oracle.singularity.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.oracle.common.db.CommentsDao
import com.oracle.common.db.DefaultSmartFeedDao
import com.oracle.common.db.DxDDataBase
import com.oracle.common.db.SearchFeedDao
import com.oracle.common.db.SearchHistoryDao
import com.oracle.common.db.SmartFeedMyFeedDao
import com.oracle.common.db.SmartFeedSharedDao
import com.oracle.common.db.UserDao
import com.oracle.common.di.scope.PerApp
import com.oracle.common.persistence.LargeJSONFileManager
import com.oracle.common.sqltabledata.TableDataSQLHelper
import com.oracle.common.utils.RxBus
import com.oracle.common.utils.SharedPreferencesUtils
import com.oracle.singularity.di.common.CommonNetModule
import com.oracle.singularity.di.common.DefaultPreferenceManagerModule
import com.oracle.singularity.di.ui.BroadCastReceiverModule
import com.oracle.singularity.di.ui.ContentProviderModule
import com.oracle.singularity.di.ui.ServiceModule
import com.oracle.singularity.di.viewmodel.ViewModelModule
import com.oracle.singularity.utils.GooglePlayUtils
import com.oracle.singularity.utils.LoadProfilePictureTransaction
import com.oracle.singularity.utils.RestrictionsHandler
import com.oracle.singularity.utils.databinding.CommentsDataBindingComponent
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module(includes = [DefaultPreferenceManagerModule::class,
    CommonNetModule::class, ViewModelModule::class, ServiceModule::class,
    BroadCastReceiverModule::class, ContentProviderModule::class])
class AppModule {

    @PerApp
    @Provides
    fun providesContext(application: Application): Context = application.baseContext

    @PerApp
    @Provides
    fun providesRestrictions(context: Context): RestrictionsHandler = RestrictionsHandler(context)

    @PerApp
    @Provides
    fun provideDb(app: Application): DxDDataBase {
        return Room.databaseBuilder(app, DxDDataBase::class.java, "dxd.db")
                .addMigrations(
                        DxDDataBase.MIGRATION_1_2, DxDDataBase.MIGRATION_2_3,
                        DxDDataBase.MIGRATION_3_4, DxDDataBase.MIGRATION_4_5,
                        DxDDataBase.MIGRATION_5_6
                )
                .build()
    }

    @PerApp
    @Provides
    fun provideUserDao(db: DxDDataBase): UserDao {
        return db.userDao()
    }

    @PerApp
    @Provides
    fun provideSearchHistoryDao(db: DxDDataBase): SearchHistoryDao {
        return db.searchHistoryDao()
    }

    @PerApp
    @Provides
    fun providesSmartFeedMyFeedDao(db: DxDDataBase): SmartFeedMyFeedDao {
        return db.smartFeedMyFeedDao()
    }

    @PerApp
    @Provides
    fun providesSmartFeedSharedDao(db: DxDDataBase): SmartFeedSharedDao {
        return db.smartFeedSharedDao()
    }

    @PerApp
    @Provides
    fun providesDefaultSmartFeedDao(db: DxDDataBase): DefaultSmartFeedDao {
        return db.defaultSmartFeedDao()
    }

    @PerApp
    @Provides
    fun providesSearchFeedDao(db: DxDDataBase): SearchFeedDao = db.searchFeedDao()

    @PerApp
    @Provides
    fun providesCommentsDao(db: DxDDataBase): CommentsDao = db.commentsDao()

    @Provides
    @PerApp
    fun providesLargeJSONFileManager(context: Context) = LargeJSONFileManager(context)

    @Provides
    @PerApp
    fun providesTableDataSQLHelper(context: Context) = TableDataSQLHelper(context)

    @PerApp
    @Provides
    fun providesSharedPreferencesUtils(sharedPreferences: SharedPreferences): SharedPreferencesUtils {
        return SharedPreferencesUtils(sharedPreferences)
    }

    @PerApp
    @Provides
    fun providesGooglePlayUtils(): GooglePlayUtils = GooglePlayUtils()

    @PerApp
    @Named("AppLevelBus")
    @Provides
    fun providesAppRxBus(): RxBus {
        return RxBus()
    }

    @PerApp
    @Provides
    fun providesCommentsDataBindingComponent(loadPictureTransaction: LoadProfilePictureTransaction): CommentsDataBindingComponent {
        return CommentsDataBindingComponent(loadPictureTransaction)
    }
}
