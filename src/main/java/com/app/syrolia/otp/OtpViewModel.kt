package com.app.syrolia.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.api.Resource
import app.di.PrefDataStore
import app.dao.ErrorDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Loads the saved secret and requests the OTP once, when the instance is constructed.
 */
class OtpViewModel(
    private val apiService: ApiService, private val errorDao: ErrorDao, private val prefDataStore: PrefDataStore
) : ViewModel() {

    @JvmField
    val otpResult: MutableLiveData<Resource<OTPResponse>> = MutableLiveData()
    @JvmField
    val savedSecret: MutableLiveData<String> = MutableLiveData()


    @JvmField
    val messageLiveData: MutableLiveData<String> = MutableLiveData();

    /** The account (mail) of the latest OTP response, which the QR screen encodes. */
    val accountName: MutableLiveData<String?>
        get() = MutableLiveData(otpResult.value?.data?.otp?.mail)

    /** The secret of the latest OTP response, which the QR screen encodes. */
    val secretKey: MutableLiveData<String?>
        get() = MutableLiveData(otpResult.value?.data?.otp?.secret)

    init {
        // Read the stored value synchronously before the view model is used
        runBlocking {
            val tmpSecret = prefDataStore.read(PrefDataStore.SAVED_SECRET, "")
            // setValue works here because runBlocking runs the block on the constructing thread.
            savedSecret.value=tmpSecret


        }
        // The request runs on the IO dispatcher, so the result must be delivered with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            otpResult.postValue(Resource.from(apiService.getOtp(prefDataStore.getToken())))
        }
    }

}
