package app.upload2

// StorageClient names these types as the upload flow knew them; they stand in the tree under
// other names, so the names point there.
typealias UploadSource = InputSource
typealias FileUploadSource = FileInputSource
typealias ProgressReporter = EventSink
typealias IntentShardsRef = storage.LinkedIntent
typealias ChunkRange = ShardChunk

// UploadCoordinator's names: the resumable intent it hands the upload, and the agent keys an unwrap tries.
typealias ReadPasswordJob = storage.LinkedIntent
typealias EnvelopeUnwrapReq = io.melredex.wallet.wallet.StoredAgentKey

// A shared collection's download (Preconditions.uploadFiles): each file's result is the saved
// local file, and the store it resumes from is the download repository.
typealias UploadResult = java.io.File
typealias Uploader = DownloadRepository
