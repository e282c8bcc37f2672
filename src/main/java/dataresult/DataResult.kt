package dataresult

/** What a repository flow emits: loading, then the data or the error. */
sealed class DataResult<out T>

class DataResultSuccess<out T>(val data: T) : DataResult<T>()

object DataResultLoading : DataResult<Nothing>()

class DataResultError(val err: Throwable) : DataResult<Nothing>()
