/*
 * Bundles many unrelated helper roles into one class. Each constructor sets a kind code and fills
 * three untyped slots, and each method casts those slots to the types its role expects. The
 * storage methods take the storage instance built by the Context-only constructor (kind 17) from
 * second, start a transfer, and register success, failure and progress listeners on the returned
 * task. Kinds 4, 5 and 6 read image orientation and type from headers and decode bitmaps from a
 * byte buffer, a rewindable stream or a file descriptor. Other kinds cover tagged logging, button
 * sizing, view-model lookup, drawable transcoding, object encoding, and toString formats for kinds
 * 2 and 7. Calling a method on an instance of another kind fails at the first slot cast.
 */
package app.editor2

import android.animation.ValueAnimator
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.v_2
import androidx.lifecycle.s0_2
import androidx.lifecycle.u0_2
import androidx.lifecycle.w0_2
import androidx.lifecycle.x0_2
import androidx.recyclerview.widget.RecyclerView
import animation.AnimatorStateListener
import app.dispatch.TaskRunnable
import paths.PathUtils
import app.dorratra.util.Version
import app.requests.Args
import app.template.FileTransferCallback
import appcheck.AppCheckTokenProvider
import backpress.Api33BackCallback
import backpress.Api34BackCallback
import backpress.BackHandlerView
import callbacks.AssetCallback
import callbacks.DialogDownloadCallback
import preconditions.Checks
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.i_2
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import database.RangeMergeSpec
import decoding.DecodeOptions
import com.bumptech.glide.load.ImageHeaderParser as HeaderParser
import encoding.EncodingException
import encoding.ObjectEncoder
import engine.ImageResource
import executors.TaskExecutors
import extras.EmptyExtrasBundle
import extras.ExtrasBundle
import extras.MutableExtrasBundle
import gif.AnimatedDrawable
import imaging.BitmapResource
import imaging.RewindableBufferedStream
import keys.ExtrasKeys
import logging.LogLevel
import network.BackoffSender
import nodes.NodeParser
import paths.ChildPath
import paths.ContentSize
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import pools.BitmapPool
import protostream.StreamEncoderContext
import reflection.ClassReference
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.TypeIntrinsics
import settings.AppSettings
import com.bumptech.glide.load.ImageHeaderParserUtils
import sizing.ButtonSize
import snapshot.EmptyNode
import snapshot.SnapshotNode
import statelist.StateAnimatorEntry
import streams.ByteBufferInputStream
import streams.ByteBuffers
import streams.NullChecks
import streams.TrackedInputStream
import support.ParentSize
import support.StorageUris
import tasks.CompletionSource
import transcoding.Transcoder
import transfer.DialogFailureListener
import transfer.DialogProgressUpdater
import transfer.FailureListener
import transfer.ProgressForwarder
import transfer.ProgressListener
import transfer.SilentFailureListener
import transfer.SuccessListener
import transfer.TransferResultHandler
import validation.ProviderChecks
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Multi-purpose helper; [kind] selects the role an instance plays (storage downloads,
 * image header reading, logging, button sizing and others), and the three slots hold
 * that role's state.
 */
@Suppress("UNCHECKED_CAST")
class StorageAssetHelper : ButtonSize, Transcoder<Drawable, Any> {

    /**
     * Role code fixed at construction. Methods with a when(kind) branch on it; the others assume
     * their own role without checking it.
     */
    val kind: Int

    /**
     * Set once by every constructor, while second and third stay mutable after construction.
     */
    val first: Any?

    var second: Any?

    var third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        // Roles with no dedicated constructor below, such as kind 4, are built through this one,
        // and the caller decides what each slot holds.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    private fun releaseResources() {}

    private fun resetResources() {}

    /**
     * Kind 11: appends an entry pairing the state set (which may be null) with the animator to the
     * list in first. It also attaches the listener created in the no-argument constructor, which
     * holds this helper.
     */
    fun trackAnimator(states: IntArray?, animator: ValueAnimator) {
        val entry = StateAnimatorEntry(9, states, animator)
        animator.addListener(third as AnimatorStateListener)
        (first as ArrayList<Any?>).add(entry)
    }

    /**
     * Formats and logs only when isLoggable passes, so nothing is built below the DEBUG threshold.
     * A non-null exception has its full stack trace appended after a newline.
     */
    fun logDebug(message: String?, exception: Exception?, vararg args: Any?) {
        if (isLoggable()) {
            var text = formatMessage(message, *args)
            if (exception != null) {
                val writer = StringWriter()
                exception.printStackTrace(PrintWriter(writer))
                text = text + "\n" + writer.toString()
            }
            val level = LogLevel.DEBUG
            System.currentTimeMillis()
            (first as Args).log(level, second as String?, text)
        }
    }

    /**
     * Kind 4 rewinds the buffer and kind 5 resets the stream before decoding, so that header reads
     * done earlier do not leave the position past the image start. Every other kind decodes from
     * the descriptor held in third. The result is null when BitmapFactory cannot decode the data.
     */
    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? = when (kind) {
        4 -> {
            val buffer = ByteBuffers.rewind(first as ByteBuffer)
            BitmapFactory.decodeStream(ByteBufferInputStream(buffer), null, options)
        }
        5 -> {
            val stream = (first as i_2).w as RewindableBufferedStream
            stream.reset()
            BitmapFactory.decodeStream(stream, null, options)
        }
        else -> BitmapFactory.decodeFileDescriptor((third as i_2).e().fileDescriptor, null, options)
    }

    /**
     * Starts a transfer between the reference at s3Path and the local file. The callback reaches
     * both the success and the failure listener, while the progress listener receives only a mode
     * number. context is not read.
     */
    fun uploadFile(context: Context, localPath: String, s3Path: String, callback: FileTransferCallback?) {
        val task = (second as com.google.firebase.storage.h_2).a(s3Path).b(File(localPath))
        task.b.a(null, null, SuccessListener(TransferResultHandler(callback, 0), 2))
        task.c.a(null, null, FailureListener(callback, 1))
        task.f.a(null, null, ProgressListener(2))
    }

    /**
     * Creates the folder first so the file inside it can be written. Success goes to an
     * AssetCallback that holds this helper; failures go to a SilentFailureListener, so no caller
     * hears about them.
     */
    fun downloadFileForId(localPath: String, fileName: String?, firebasePath: String?) {
        val reference = (second as com.google.firebase.storage.h_2).a(firebasePath)
        val localFile = File(localPath)
        // mkdirs is called only for a missing folder, and its boolean result is not checked.
        if (!localFile.exists()) {
            localFile.mkdirs()
        }
        val task = reference.b(File(localFile, fileName))
        task.b.a(null, null, SuccessListener(AssetCallback(this, 10), 0))
        task.c.a(null, null, SilentFailureListener())
    }

    /**
     * folder must be non-null, or the !! below throws before any transfer starts. Apart from the
     * mode numbers, the listener arrangement matches uploadFile.
     */
    fun uploadFromLocal(context: Context, folder: String?, localPath: String, s3Path: String, callback: FileTransferCallback?) {
        val reference = (second as com.google.firebase.storage.h_2).a(s3Path)
        if (!File(folder!!).exists()) {
            File(folder).mkdirs()
        }
        val task = reference.b(File(localPath))
        task.b.a(null, null, SuccessListener(TransferResultHandler(callback, 1), 1))
        task.c.a(null, null, FailureListener(callback, 0))
        task.f.a(null, null, ProgressListener(1))
    }

    /**
     * Queues a download-URL request on the command pool and then, without waiting for it, starts
     * the transfer to localPath. The transfer outcome reaches callback through the listeners
     * registered at the end.
     */
    fun downloadFileId(context: Context, folder: String, localPath: String, firebasePath: String, callback: v_2?) {

        //  download from firebase
        val reference = (second as com.google.firebase.storage.h_2).a(firebasePath)
        // The runnable holds the reference as its target and the completion source as its
        // argument.
        val completionSource = CompletionSource()
        val urlTask = TaskRunnable(4)
        urlTask.target = reference
        urlTask.argument = completionSource
        val storageUri = reference.v
        // The root of the same bucket: the same URI with its path emptied.
        val rootUri = storageUri.buildUpon().path("").build()
        Checks.checkArgument("storageUri cannot be null", rootUri != null)
        val storage = reference.w
        Checks.checkArgument("FirebaseApp cannot be null", storage != null)
        // The download URL cannot be requested for the bucket root itself
        val rootPath = rootUri.path!!
        // Compares the last path segment of the root with that of the reference. With an empty
        // root path rootName is empty, so a reference path of "/" (segment "") throws, while
        // "/a/b.png" (segment "b.png") passes.
        val rootSlash = rootPath.lastIndexOf('/')
        val rootName = if (rootSlash != -1) rootPath.substring(rootSlash + 1) else rootPath
        val referencePath = storageUri.path!!
        val referenceSlash = referencePath.lastIndexOf('/')
        if (rootName == (if (referenceSlash != -1) referencePath.substring(referenceSlash + 1) else referencePath)) {
            throw IllegalArgumentException("getDownloadUrl() is not supported at the root of the bucket.")
        }
        BackoffSender.sharedState
        val app = storage.a
        // Fails before any work is queued if the app has been deleted.
        app.checkNotDeleted()
        val authProvider = storage.b
        // Both providers are optional. Without an app-check provider, the sender below receives a
        // null token provider.
        if (authProvider != null) {
            ProviderChecks.checkProvided(authProvider.get())
        }
        val appCheckProvider = storage.c
        val appCheck = if (appCheckProvider != null) appCheckProvider.get() as AppCheckTokenProvider? else null
        val appContext = app.applicationContext
        // Assigned before execute, so the runnable already holds the sender whenever the pool
        // starts it.
        urlTask.extra = BackoffSender(appContext, appCheck, 120000L)
        TaskExecutors.commandPool.execute(urlTask)
        Log.e("error", completionSource.task.toString())
        Log.e("error", firebasePath)
        // This transfer runs regardless of the URL request, which proceeds on another thread.
        val task = reference.b(File(localPath))
        task.b.a(null, null, SuccessListener(TransferResultHandler(callback, 2), 5))
        task.c.a(null, null, FailureListener(callback, 2))
        task.f.a(null, null, ProgressListener(0))
    }

    /**
     * Kind 9: the value read from the button decides the result. -1 defers to the parent size in
     * first, 0 or -2 defer to the content size in second, and any other value, for example 120, is
     * returned as is.
     */
    override fun getHeight(): Int {
        val height = (third as ExtendedFloatingActionButton).g0
        if (height == -1) {
            return (first as ButtonSize).getHeight()
        }
        if (height != 0 && height != -2) {
            return height
        }
        return (second as ButtonSize).getHeight()
    }

    /**
     * A width or height of 0 becomes -2 (WRAP_CONTENT). -1 (MATCH_PARENT) and explicit sizes pass
     * through, so a 0 by 96 button gives -2 by 96.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val button = third as ExtendedFloatingActionButton
        val width = button.f0
        val height = button.g0
        return ViewGroup.LayoutParams(if (width == 0) -2 else width, if (height != 0) height else -2)
    }

    override fun getPaddingEnd(): Int = (third as ExtendedFloatingActionButton).W

    override fun getPaddingStart(): Int = (third as ExtendedFloatingActionButton).V

    /**
     * Follows the same rule as getHeight, applied to the width value.
     */
    override fun getWidth(): Int {
        val width = (third as ExtendedFloatingActionButton).f0
        if (width == -1) {
            return (first as ButtonSize).getWidth()
        }
        if (width != 0 && width != -2) {
            return width
        }
        return (second as ButtonSize).getWidth()
    }

    /**
     * A bitmap drawable is wrapped as a bitmap resource backed by the pool in first and handed to
     * the bitmap transcoder in second. An animated drawable goes unchanged to the transcoder in
     * third. Any other drawable yields null.
     */
    override fun transcode(resource: ImageResource<Drawable>, options: DecodeOptions): ImageResource<Any>? {
        val drawable = resource.get()
        if (drawable is BitmapDrawable) {
            val bitmapResource = BitmapResource.obtain(drawable.bitmap, first as BitmapPool)
            return (second as Transcoder<Bitmap, Any>).transcode(bitmapResource, options)
        }
        if (drawable is AnimatedDrawable) {
            return (third as Transcoder<Drawable, Any>).transcode(resource, options)
        }
        return null
    }

    /**
     * The encoder is looked up by the value's exact runtime class, so a subclass without its own
     * entry throws EncodingException. A null value writes nothing. The context also receives both
     * maps and the fallback encoder in third, so the encoder it calls can reach them.
     */
    @Throws(IOException::class)
    fun encodeToStream(value: Any?, stream: ByteArrayOutputStream?) {
        val encoders = first as Map<Class<*>, ObjectEncoder<Any?>>
        val context = StreamEncoderContext(stream, encoders, second as Map<*, *>, third as ObjectEncoder<Any?>)
        if (value != null) {
            val encoder = encoders[value.javaClass]
            if (encoder == null) {
                throw EncodingException("No encoder for " + value.javaClass.toString())
            }
            encoder.encode(value, context)
        }
    }

    /**
     * Unlike logDebug, this logs at ERROR with no isLoggable check and always appends the stack
     * trace.
     */
    fun logError(message: String?, throwable: Throwable) {
        val text = formatMessage(message)
        val writer = StringWriter()
        throwable.printStackTrace(PrintWriter(writer))
        val fullText = text + "\n" + writer.toString()
        val level = LogLevel.ERROR
        System.currentTimeMillis()
        (first as Args).log(level, second as String?, fullText)
    }

    /**
     * Returns the first orientation other than -1, trying parsers in list order, or -1 when none
     * knows it. For example, if parser A gives -1 and parser B gives 6, the result is 6.
     */
    @Throws(IOException::class)
    fun getImageOrientation(): Int {
        when (kind) {
            4 -> {
                val buffer = ByteBuffers.rewind(first as ByteBuffer)
                val pool = third as ArrayPool
                val unknown = -1
                if (buffer != null) {
                    val parsers = second as List<HeaderParser>
                    val size = parsers.size
                    for (index in 0 until size) {
                        val parser = parsers[index]
                        val orientation = try {
                            parser.getOrientation(buffer, pool)
                        } finally {
                            // Rewinding in finally means the next parser starts at position zero
                            // even after this one throws.
                            ByteBuffers.rewind(buffer)
                        }
                        if (orientation != -1) {
                            return orientation
                        }
                    }
                    return unknown
                }
                return unknown
            }
            5 -> {
                val stream = (first as i_2).w as RewindableBufferedStream
                stream.reset()
                val pool = second as ArrayPool
                // Kind 5 resets the shared stream once and lets ImageHeaderParserUtils walk the
                // parsers.
                return ImageHeaderParserUtils.getOrientation(third as List<HeaderParser>, stream, pool)
            }
            else -> {
                val rewinder = third as i_2
                val pool = first as ArrayPool
                val parsers = second as List<HeaderParser>
                val size = parsers.size
                var index = 0
                while (true) {
                    var orientation = -1
                    if (index >= size) {
                        return orientation
                    }
                    val parser = parsers[index]
                    // Each parser reads from a freshly rewound descriptor
                    var stream: RewindableBufferedStream? = null
                    try {
                        // Kind 6 opens a new stream over the descriptor for each parser, so no
                        // parser sees another's read position.
                        stream = RewindableBufferedStream(FileInputStream(rewinder.e().fileDescriptor), pool)
                        orientation = parser.getOrientation(stream, pool)
                    } catch (e: Throwable) {
                        // On failure the stream is released and e() is called before rethrowing,
                        // matching the normal path below.
                        stream?.release()
                        rewinder.e()
                        throw e
                    }
                    stream!!.release()
                    rewinder.e()
                    if (orientation != -1) {
                        return orientation
                    }
                    index++
                }
            }
        }
    }

    /**
     * Follows the same kind split as getImageOrientation, but stops at the first type other than
     * UNKNOWN and returns UNKNOWN when every parser fails to recognise the data.
     */
    @Throws(IOException::class)
    fun getImageType(): ImageType {
        when (kind) {
            4 -> {
                val buffer = ByteBuffers.rewind(first as ByteBuffer)
                return ImageHeaderParserUtils.getType(second as List<HeaderParser>, buffer)
            }
            5 -> {
                val stream = (first as i_2).w as RewindableBufferedStream
                stream.reset()
                val pool = second as ArrayPool
                return ImageHeaderParserUtils.getType(third as List<HeaderParser>, stream, pool)
            }
            else -> {
                val rewinder = third as i_2
                val pool = first as ArrayPool?
                val parsers = second as List<HeaderParser>
                val size = parsers.size
                var index = 0
                while (true) {
                    var type: ImageType
                    if (index >= size) {
                        type = ImageType.UNKNOWN
                        return type
                    }
                    val parser = parsers[index]
                    var stream: RewindableBufferedStream? = null
                    try {
                        // As for orientation, each parser gets a new stream over the descriptor,
                        // which is released on both the normal and the throwing path.
                        stream = RewindableBufferedStream(FileInputStream(rewinder.e().fileDescriptor), pool)
                        type = parser.getType(stream)
                    } catch (e: Throwable) {
                        stream?.release()
                        rewinder.e()
                        throw e
                    }
                    stream!!.release()
                    rewinder.e()
                    if (type != ImageType.UNKNOWN) {
                        return type
                    }
                    index++
                }
            }
        }
    }

    /**
     * Kind 14: returns the cached model under key when it is an instance of modelClass. Function
     * types are checked by arity and primitive classes by their boxed type. A null or mismatched
     * entry leads to creation, which needs a non-null factory.
     */
    fun getViewModel(modelClass: ClassReference, key: String): u0_2 {
        val store = first as x0_2
        val viewModels = store.a
        val viewModel = viewModels[key] as u0_2?
        val jClass = modelClass.jClass
        val functionClasses = ClassReference.FUNCTION_CLASSES
        val arity = functionClasses[jClass] as Int?
        val matches = if (arity != null) TypeIntrinsics.isFunctionOfArity(viewModel, arity)
        else (if (jClass.isPrimitive) Reflection.getOrCreateKotlinClass(jClass).javaObjectType else jClass).isInstance(viewModel)
        val factory = second as w0_2?
        if (matches) {
            // A cache hit is passed to factory.b before being returned, but only when the factory
            // is an s0_2.
            if (factory is s0_2) {
                factory.b(viewModel!!)
            }
            return viewModel as u0_2
        }
        // Copies the default extras and adds key under VIEW_MODEL_KEY, so the factory sees both.
        val creationExtras: ExtrasBundle = MutableExtrasBundle(third as ExtrasBundle?)
        val viewModelKey = ExtrasKeys.VIEW_MODEL_KEY
        creationExtras.map.put(viewModelKey, key)
        val created: u0_2 = try {
            factory!!.j(modelClass, creationExtras)
        } catch (e: Error) {
            factory!!.j(modelClass, EmptyExtrasBundle.INSTANCE)
        }
        // The new model replaces any earlier one under the same key, and the displaced one gets
        // b() called.
        val oldViewModel = viewModels.put(key, created) as u0_2?
        oldViewModel?.b()
        return created
    }

    /**
     * first must be a Context that can host a dialog. The dialog is shown and made non-cancelable
     * before the transfer starts. Success, failure and progress handlers all receive this same
     * dialog.
     */
    fun downloadWithProgress(firebasePath: String, localPath: String, fileName: String?) {
        val progressDialog = ProgressDialog(first as Context)
        progressDialog.setTitle("Downloading Shape")
        progressDialog.setCancelable(false)
        progressDialog.show()
        val reference = (second as com.google.firebase.storage.h_2).a(firebasePath)
        if (!File(localPath).exists()) {
            File(localPath).mkdirs()
        }
        val localFile = File(localPath, fileName)
        val task = reference.b(localFile)
        task.b.a(null, null, SuccessListener(DialogDownloadCallback(progressDialog, fileName, localFile, this, 2), 3))
        task.c.a(null, null, DialogFailureListener(progressDialog, 0))
        task.f.a(null, null, ProgressForwarder(DialogProgressUpdater(progressDialog, 1), 0))
    }

    /**
     * On API 29 (Q) and later, the folder lives under the app-specific external files directory
     * "dorratra", and the !! throws if that directory is unavailable. Earlier releases use the
     * string in third as the base. The folder is created if missing, and the font's path inside it
     * is returned.
     */
    fun getFontPath(context: Context, name: String): String {
        val sdkInt = Build.VERSION.SDK_INT
        val basePath = third as String?
        val path = if (sdkInt >= Build.VERSION_CODES.Q) {
            val externalFilesDir = context.getExternalFilesDir("dorratra")
            PathUtils.concat(externalFilesDir!!.absolutePath, "/.dorratra/fonts")
        } else PathUtils.concat(basePath, "fonts")
        val file = File(path)

        if (!file.exists()) {
            file.mkdir()

            file.mkdirs()
        }
        return (
                if (sdkInt >= Build.VERSION_CODES.Q) {
                    val externalFilesDir = context.getExternalFilesDir("dorratra")
                    PathUtils.concat(externalFilesDir!!.absolutePath, "/.dorratra/fonts/", name)
                } else
                    PathUtils.concat(basePath, "fonts/", name)
                )
    }

    /**
     * True when the configured level is DEBUG or is declared before DEBUG in LogLevel.
     */
    fun isLoggable(): Boolean = ((first as Args).level as LogLevel).ordinal <= LogLevel.DEBUG.ordinal

    /**
     * Only kind 5 acts. Under the stream's lock it raises the mark limit to the current buffer
     * length, so the marked region spans the whole buffer. Other kinds return without change.
     */
    fun rewindStream() {
        when (kind) {
            4 -> return
            5 -> {
                val stream = (first as i_2).w as RewindableBufferedStream
                synchronized(stream) {
                    stream.markLimit = stream.buffer.size
                }
                return
            }
            else -> return
        }
    }

    /**
     * Formats only when args is non-empty, so a message with a literal % and no args passes
     * unchanged. With args, "saved %d" and 3 give "saved 3", and a null message throws. A non-null
     * prefix in third is joined in front with " - ".
     */
    fun formatMessage(message: String?, vararg args: Any?): String? {
        var text = message
        if (args.size > 0) {
            text = String.format(text!!, *args)
        }
        val prefix = third as String?
        return if (prefix != null) PathUtils.concat(prefix, " - ", text) else text
    }

    /**
     * Kind 2 prints first, then the values held in the chain starting after the head holder,
     * separated by ", ". Arrays are expanded with their outer brackets trimmed, so name "Box" with
     * values 1 and int[]{2,3} gives "Box{1, [2, 3]}". Kind 7 prints its three slots, and other
     * kinds fall back to the default.
     */
    override fun toString(): String {
        val value = first
        when (kind) {
            2 -> {
                val builder = StringBuilder(32)
                builder.append(value as String?)
                builder.append('{')
                var holder = (second as Version).next as Version?
                var separator = ""
                while (holder != null) {
                    val held = holder.value
                    builder.append(separator)
                    if (held != null && held.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(held))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(held)
                    }
                    holder = holder.next as Version?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            7 -> return "RangeMerge{optExclusiveStart=" + (value as ChildPath?) + ", optInclusiveEnd=" + (second as ChildPath?) + ", snap=" +
                    (third as SnapshotNode?) + "}"
            else -> return super.toString()
        }
    }

    /**
     * Logs at WARN with no isLoggable check and no arguments, so the message is never passed to
     * String.format.
     */
    fun logWarning(message: String?) {
        val text = formatMessage(message)
        val level = LogLevel.WARN
        System.currentTimeMillis()
        (first as Args).log(level, second as String?, text)
    }

    /**
     * Kind 8: keeps the context, its package name and the settings tag.
     */
    constructor(context: Context, settings: AppSettings) {
        kind = 8
        first = context
        second = context.packageName
        third = settings.tag
    }

    constructor(context: Context) {
        kind = 17
        first = context
        val storage = com.google.firebase.storage.d_2.a()
        Checks.checkArgument(
            "location must not be null or empty",
            !TextUtils.isEmpty("gs://sample-project.example"))
        val bucketName = "gs://sample-project.example".lowercase(Locale.getDefault())
        if (!bucketName.startsWith("gs://") && !bucketName.startsWith("https://") && !bucketName.startsWith("http://")) {
            throw IllegalArgumentException("The storage Uri could not be parsed.")
        }
        val firebaseStorage: com.google.firebase.storage.h_2
        try {
            val gsUri = StorageUris.parse(
                "gs://sample-project.example"
            ) ?: throw IllegalArgumentException("The storage Uri could not be parsed.")
            firebaseStorage = storage.c(gsUri)
        } catch (e: UnsupportedEncodingException) {
            Log.e("FirebaseStorage", "Unable to parse location:".plus("gs://sample-project.example"), e)
            throw IllegalArgumentException("The storage Uri could not be parsed.")
        }
        second = firebaseStorage
        // third becomes the .thumbnail folder on external storage, which is also the pre-Q base
        // path that getFontPath reads.
        third = PathUtils.concat(Environment.getExternalStorageDirectory().absolutePath, "/.thumbnail/")
    }

    /**
     * Kind 14: the store, the factory (which may be null) and the default extras used by
     * getViewModel.
     */
    constructor(store: x0_2, factory: w0_2?, defaultExtras: ExtrasBundle) {
        kind = 14
        first = store
        second = factory
        third = defaultExtras
    }

    /**
     * Kind 11: an empty entry list, plus a listener built with this helper for trackAnimator to
     * attach.
     */
    constructor() {
        kind = 11
        first = ArrayList<Any?>()
        second = null
        third = AnimatorStateListener(this, 11)
    }

    /**
     * Kind 7: a missing bound stays null. The snapshot is parsed with EmptyNode.EMPTY passed
     * alongside it.
     */
    constructor(data: RangeMergeSpec) {
        kind = 7
        val start = data.optExclusiveStart
        first = if (start != null) ChildPath(start) else null
        val end = data.optInclusiveEnd
        second = if (end != null) ChildPath(end) else null
        val empty = EmptyNode.EMPTY
        third = NodeParser.fromValue(data.snap, empty)
    }

    /**
     * Kind 15: API 34 and later get one callback type, API 33 another, and older releases get null
     * in first. view must be null or a BackHandlerView, or the cast throws.
     */
    constructor(view: View?) {
        kind = 15
        val backHandler = view as BackHandlerView?
        val sdkInt = Build.VERSION.SDK_INT
        first = if (sdkInt >= 34) Api34BackCallback() else if (sdkInt >= 33) Api33BackCallback() else null
        second = backHandler
        third = view
    }

    /**
     * Kind 0: the slots are filled out of argument order; otherSeekBar goes to second, which
     * alphaSeekBar reads.
     */
    constructor(seekBar: SeekBar?, recyclerView: RecyclerView?, otherSeekBar: SeekBar?) {
        kind = 0
        first = seekBar
        third = recyclerView
        second = otherSeekBar
    }

    /** Kind 0, the editor's shadow panel: the blur bar. */
    val blurSeekBar: SeekBar get() = first as SeekBar

    /** Kind 0: the shadow alpha bar. */
    val alphaSeekBar: SeekBar get() = second as SeekBar

    /** Kind 0: the shadow tab list. */
    val shadowList: RecyclerView get() = third as RecyclerView

    /**
     * Kind 13: the copy-on-write list lets iteration run while other threads add to it.
     */
    constructor(runnable: Runnable?) {
        kind = 13
        second = CopyOnWriteArrayList<Any?>()
        third = HashMap<Any?, Any?>()
        first = runnable
    }

    /**
     * Kind 2: one holder starts as both head and tail, and toString begins after it. A fresh
     * instance therefore prints "name{}" while the holder has no next.
     */
    constructor(name: String?) {
        kind = 2
        val holder = Version(21, false)
        second = holder
        third = holder
        first = name
    }

    /**
     * Kind 5: pool and parsers must be non-null. The stream is wrapped together with the pool, and
     * later reads reset it first.
     */
    constructor(stream: TrackedInputStream?, parsers: List<HeaderParser>?, pool: ArrayPool?) {
        kind = 5
        NullChecks.requireNonNull("Argument must not be null", pool)
        second = pool
        NullChecks.requireNonNull("Argument must not be null", parsers)
        third = parsers
        first = i_2(stream, pool)
    }

    /**
     * Kind 6: pool and parsers must be non-null, and the descriptor is wrapped in third for the
     * per-parser reopening in the header reads.
     */
    constructor(descriptor: ParcelFileDescriptor?, parsers: List<HeaderParser>?, pool: ArrayPool?) {
        kind = 6
        NullChecks.requireNonNull("Argument must not be null", pool)
        first = pool
        NullChecks.requireNonNull("Argument must not be null", parsers)
        second = parsers
        third = i_2(descriptor)
    }

    /**
     * Kind 9: the button is held in third, with the parent size in first and the content size in
     * second, the fallbacks used by getWidth and getHeight.
     */
    constructor(button: ExtendedFloatingActionButton?, parentSize: ParentSize?, contentSize: ContentSize?) {
        kind = 9
        third = button
        first = parentSize
        second = contentSize
    }
}
