package app.api

/**
 * The Retrofit service under the name some view models use for it.
 */
typealias SyroliaApi = api.ApiService
