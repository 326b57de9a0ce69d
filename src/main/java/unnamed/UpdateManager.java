/*
 * Checks a remote service for app updates, mirrors the listed updates and their per-language news
 * into database records, and downloads a chosen update package and hands it to the installer. The
 * constructor settles a storage directory in the profile preferences and deletes any leftover
 * package file. getApkPath builds every download path from that directory. checkForUpdate passes
 * each response to storeUpdateData, which in one transaction drops records whose hash is no longer
 * listed and upserts the rest through storeUpdateInfo. downloadUpdate chains getDownloadUrl and
 * downloadFile on the I/O scheduler, shows sampled progress in a dialog, and launches the
 * installer when the stream completes.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.telvovia.stbemu.core.db.impl.models.DBUpdateDao;
import com.telvovia.stbemu.core.db.impl.models.DBUpdateNewsDao;

import fyahrebrands.stb.tvclubisrael.R;

import org.greenrobot.greendao.database.Database;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class UpdateManager implements DatabaseUpdateSource
{
	public UpdateApi api;
	public DatabaseHolder database;
	public ProfileSettings preferences;
	public final AppConfigHolder settings;
	
	public UpdateManager(UpdateApi api, DatabaseHolder database, ProfileSettings preferences, AppConfigHolder settings)
	{
		this.api = api;
		this.database = database;
		this.preferences = preferences;
		this.settings = settings;
		
		String storagePath = getStoragePath();
		
		// A null or empty stored path means no directory is set yet. The first existing, writable
		// directory is saved; if neither qualifies, an empty string is saved, and downloadUpdate
		// will later throw NoStorageException.
		if (storagePath == null || storagePath.isEmpty())
		{
			// Use the first writable directory: Downloads, then the storage root
			OptionalValue dir = ValueStream.of(
		            new File[] {
	                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsoluteFile(),
	                    Environment.getExternalStorageDirectory().getAbsoluteFile()
	            })
		        .filter(UpdateManager::isWritableDirectory)
		        .findFirst()
            ;
			
			if (dir.isPresent())
				this.preferences.setStoragePath(((File) dir.get()).getAbsolutePath());
			else
				this.preferences.setStoragePath("");
        }
		
		// Built only after the storage path is settled, because getApkPath reads it.
		File updateFile = new File(getApkPath());
		
		// Remove an update file left over from an earlier download
		if (updateFile.exists() && updateFile.delete())
		{
		}
	}

	@Override
	public String getNewsLanguage() 
	{
		String lang = settings.appSettings.getLanguage();
		
		// "default" defers to the device locale. Only en, ru and uk are kept, and anything else
		// falls back to en, so a device set to "de" gets "en".
		if ("default".equals(lang))
			lang = Locale.getDefault().getLanguage();
			
		return ValueStream.of(new String[] {"en", "ru", "uk"})
				.filter(lang::equals)
				.findFirst()
		        .orElse("en")
        ;
	}
	
	public String getStoragePath()
	{
		return preferences.getStoragePath();
	}
	
	/**
	 * All three checks must hold. A path that exists but is a regular file fails isDirectory.
	 */
	public static boolean isWritableDirectory(File dir)
	{
		return	dir.exists()	&&
				dir.isDirectory() &&
				dir.canWrite()
		;
	}
	
	/**
	 * The storage path plus a fixed file name. With an empty storage path, the result is a file
	 * directly under the filesystem root.
	 */
	public final String getApkPath()
	{
		return getStoragePath() + "/com.king.stb.ott.pro.apk";
	}
	
	public ObservableStream<UpdateCheckResponse> checkForUpdate()
	{
		final String version = AppUtils.getVersion();
		return ObservableStream.create(em -> 
		{
			// The check time is recorded and saved before the request, so it is kept even if the
			// request then fails.
			settings.getInstallSettings().setLastCheckTimestamp(System.currentTimeMillis());
			database.save(settings.getInstallSettings());
			
			ApiCall<UpdateCheckResponse> cl = api.checkUpdates(
                    10120030,
                    "com.king.stb.ott.pro",
                    version,
                    ""
            );
			
			try
			{
				// The response is stored before it is emitted, so subscribers receive it only
				// after the local records reflect it. An IOException skips both steps and goes to
				// onError.
				UpdateCheckResponse data						= cl.execute().body;
				storeUpdateData(data);
				em.onNext(data);
				em.onComplete();

            }
            catch (IOException e)
			{
                em.onError(e);
            }
		});
	}

	public final void storeUpdateInfo(UpdateInfo updateInfo)
	{
		// Platforms are joined with commas, so [a, b] becomes "a,b". This string is both the
		// stored value and part of the lookup key.
		String platforms = TextUtils.join(",", updateInfo.getPlatforms());

		// The upsert key is version id, flavor and joined platforms. An entry that differs in any
		// one of these becomes a separate record.
		UpdateRecord dbUpdateInfo = database.findFirst(
                UpdateRecord.class,
                DBUpdateDao.Properties.Version_id.eq(updateInfo.getVersionId()),
                DBUpdateDao.Properties.Flavor    .eq(updateInfo.getFlavor()),
                DBUpdateDao.Properties.Platforms .eq(platforms)
        );
		
		// Only a new record has its installed and ignored flags cleared. An existing record keeps
		// its flags, while every descriptive field below is overwritten.
		if (dbUpdateInfo == null)
		{
			dbUpdateInfo = new UpdateRecord();
			dbUpdateInfo.setVersionId(updateInfo.getVersionId());
			dbUpdateInfo.setInstalled(false);
			dbUpdateInfo.setIgnored(false);
		}
		
		dbUpdateInfo.setVersionId(updateInfo.getVersionId());
		dbUpdateInfo.setDownloadKey(updateInfo.getDownloadKey());
		dbUpdateInfo.setFlavor(updateInfo.getFlavor());
		dbUpdateInfo.setPlatforms(platforms);
		dbUpdateInfo.setSize(updateInfo.getSize());
		dbUpdateInfo.setHash(updateInfo.getHash());
		dbUpdateInfo.version_code = updateInfo.getVersionCode();
		dbUpdateInfo.version_name = updateInfo.getVersionName();

		// Saved before the news loop, because each news row is looked up by this record's id and
		// linked to it.
		database.save(dbUpdateInfo);

		// News rows are upserted per language under this update. A language absent from the
		// response leaves its existing row untouched.
		for(UpdateNews newsInfo : updateInfo.getNews())
		{
            UpdateNewsRecord dbNewsInfo = database.findFirst(UpdateNewsRecord.class,
                                                DBUpdateNewsDao.Properties.UpdateId.eq(dbUpdateInfo.getId()),
                                                DBUpdateNewsDao.Properties.Lang.eq(newsInfo.getLanguage())
                            )
            ;

			if (dbNewsInfo == null)
			{
				dbNewsInfo = new UpdateNewsRecord();
                dbNewsInfo.setUpdate(dbUpdateInfo);
				dbNewsInfo.setLanguage(newsInfo.getLanguage());
			}
			
			dbNewsInfo.setText(newsInfo.getText());

			database.save(dbNewsInfo);
		}
	}
	
	public final void storeUpdateData(UpdateCheckResponse data)
	{
		// A null response is logged and ignored, and stored records stay as they are.
		if (data == null)
		{
			AppLog.root.warn("Update data is NULL", new Object[0]);
			return;
		}

        // The database holder is used as a RecordStore, opened if needed, and its session mapped
        // to the Database that runs the transaction. If there is no session, nothing below runs.
        OptionalValue holder = new OptionalValue<>((RecordStore) database);
        OptionalValue session;

        if (!holder.isPresent())
        {
            session = OptionalValue.EMPTY;
        }
        else
        {
            RecordStore store = (RecordStore) holder.value;
            store.ensureOpen();
            session = OptionalValue.ofNullable(store.getSession());
        }

        session.map(FieldExtractor.INSTANCE).ifPresent(connection ->
        {
            Database db = (Database) connection;

            try
            {
                // Deletes and upserts share one transaction. Any exception is logged, and the
                // transaction then ends without being marked successful, so none of the changes
                // are kept.
                db.beginTransaction();

                List hashes = OptionalValue.ofNullable(data).map(d -> ((UpdateCheckResponse) d).items).stream().flatMap(ValueStream::of)
                        .map(UpdateInfo::getHash).collect(Collectors.toList());

                // Example: stored hashes are A and B, and the response lists B and C. A's record
                // and its news are deleted, B is updated and C is inserted.
                List<UpdateRecord> dbexist = database.findAll(
                        UpdateRecord.class,
                        DBUpdateDao.Properties.Hash.notIn(hashes)
                );

                // News rows are removed before their update records so none are left pointing at a
                // deleted update.
                for (UpdateRecord gone : dbexist) {
                    database.deleteAll(database.findAll(UpdateNewsRecord.class,
                            DBUpdateNewsDao.Properties.UpdateId.eq(gone.getId())));
                }
                database.deleteAll(dbexist);

                ValueStream.of(data.items).forEach(this::storeUpdateInfo);

                db.setTransactionSuccessful();
            }
            catch(Exception e2)
            {
                AppLog.root.error(e2);
            } finally
            {
                db.endTransaction();
            }
        });
	}
	
	@Override
	public void downloadUpdate(Context context, long id) throws NoStorageException
	{
		UpdateRecord update = database.loadById(UpdateRecord.class, id);
		
		String storagePath = getStoragePath();
		// Checked before any dialog or stream is created, so a missing storage directory reaches
		// the caller as NoStorageException.
		if (storagePath == null || storagePath.isEmpty())
		{
			throw new NoStorageException();
		}
		
		final String path = getApkPath();

		final ProgressDialog dialog = new ProgressDialog(context);
		// On the I/O scheduler, the record is reloaded by id, its download key is resolved to a
		// URL, and the file is streamed. Progress is sampled every 500 ms, so the dialog gets at
		// most about two updates a second, delivered on the main thread.
		final DisposableHandle subscription =	FlowStream.just(database).map(db -> ((RecordStore) db).loadById(UpdateRecord.class, id)).subscribeOn(IoScheduler.io())
				.flatMap(this::getDownloadUrl).flatMap(this::downloadFile).sample(500L, TimeUnit.MILLISECONDS)
		        .subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.get())
				.subscribe(
					prg -> {
						dialog.setMessage(prg.toString());
					},
					err -> {
						AppLog.root.error(err);

						// A failed download removes the partial file.
						File updateFile = new File(path);
						
						if (updateFile.exists())
						if (!updateFile.delete())
						{
							AppLog.root.warn("Cannot delete temporary update file", new Object[0]);
						}
						
						dialog.dismiss();
					},
					() -> {
						dialog.dismiss();
						Intent ins = new Intent(Intent.ACTION_VIEW);

	                    // Needed because the activity is started from the application context
	                    // rather than from an activity.
	                    ins.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

						File file = new File(path);
						Uri uri;

						// From API 24 (Android N), a FileProvider content URI is used, and the
						// read grant added below lets the installer open it. Earlier versions use
						// a plain file URI.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
						{
							// Build the content URI from the provider root that contains the file
							uri = FileProvider.getUriForFile(context, "com.king.stb.ott.pro.provider", file);
						}
						else
						{
							uri = Uri.fromFile(file);
						}


						ins.setDataAndType(uri, "application/vnd.android.package-archive");
						ins.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						context.getApplicationContext().startActivity(ins);
                    }
                );
		   
		dialog.setTitle(R.string.downloading_update_title);
		dialog.setCancelable(true);
		dialog.setIndeterminate(false);
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.btn_cancel), (DialogInterface.OnClickListener) (dlg, item) ->
		{
			// Disposing ends the subscription. The emitters in getDownloadUrl and downloadFile
			// check isCancelled before and during their work.
			subscription.dispose();
			dlg.dismiss();
		});
		dialog.show();
	}
	
	public final FlowStream<String> getDownloadUrl(UpdateRecord update)
	{
		return FlowStream.create(emitter ->
		{
			// Returns without emitting if the subscriber has already cancelled or the record was
			// not found.
			if (emitter.isCancelled())
				return;
			
			if (update == null)
				return;
			
			// Fetching download info also refreshes the last-check timestamp in the install
			// settings.
			settings.getInstallSettings().setLastCheckTimestamp(System.currentTimeMillis());
			database.save(settings.getInstallSettings());
			
			ApiCall call = api.getDownloadInfo(update.getDownloadKey());
			  
			DownloadInfoResponse list = (DownloadInfoResponse) call.execute().body;
			
			// True when the response, its info or its url is null. Any of these ends the flow with
			// an error instead of a URL.
			boolean isNull = (Boolean) OptionalValue.ofNullable(list).map(r -> r.info).map(i -> i.url).map(url -> { return url == null; }).orElse(true);
			
			if (isNull)
			{
				AppLog.root.warn("Cannot get update URL!", new Object[0]);
				emitter.onError(new RuntimeException("Cannot get update URL!"));
				return;
			}
			else
			{
				if (list != null && list.info != null)
					emitter.onNext(list.info.url);

			}
			emitter.onComplete();
			
		});
	}
	
	public final FlowStream<? extends Progress> downloadFile(final String url)
	{
		String path = getApkPath();
		File file = new File(path);
		
		// Any existing file must be deleted first. If the delete fails, the returned flow errors
		// at once, before any network request.
		if (file.exists())
    	if (!file.delete())
    	{
    		return FlowStream.error(new MissingFileException(""));
    	}
		
		return FlowStream.create(emitter ->
		{
			okio.BufferedSource input = null;
			okio.BufferedSink output = null;
			
			try
			{		  
				HttpRequest.Builder builder = new HttpRequest.Builder();
				builder.url(url);
				HttpRequest request = builder.build();
				HttpClient client = new HttpClient(new HttpClient.Builder());
				HttpCall call = client.newCall(request);
				HttpResponse response = call.execute();
				
				if (response.isSuccessful())
				{
					input = response.body.source();
					
					long total;
				    long count = 0;
				    long temp = 0;
				    
				    total = response.body.contentLength();
				    
					output = okio.Okio.buffer(okio.Okio.sink(new File(path)));

					// Reads up to 4096 bytes at a time into the output sink's buffer until the
					// body ends or the subscriber cancels. After a cancel, the loop exits and the
					// code still flushes, closes and completes.
					while (!emitter.isCancelled())
					{
						long bytesRead = input.read(output.buffer(), 4096);

						if (bytesRead == -1)
							break;

						count += bytesRead;
						temp  += bytesRead;

						// Progress is emitted only after more than 102400 bytes have arrived since
						// the last emission. With full 4096-byte reads, the 26th read brings temp
						// to 106496 and triggers one.
						if (temp > 100 * 1024)
						{
							emitter.onNext(new DownloadProgress(count, total));
							temp = 0;
						}
				    }
					
	                input.close();
	                output.flush();
	                output.close();
					emitter.onComplete();
					return;
				}
				else
				{
					// A non-success status is only logged here and then falls through to the
					// generic error after the finally block.
					AppLog.root.warn("Cannot get response from server", new Object[0]);
				}
			}
			catch (InterruptedIOException ioe)
			{
				// A cancelled download ends with the generic error below
				if (!emitter.isCancelled())
				{
					emitter.onError(ioe);
					return;
				}
			}
			catch (IOException e)
			{
				emitter.onError(e);
				return;
			}
			finally
			{
				// Runs on every exit, so both streams are closed even when an exception skipped
				// the explicit closes above.
				IoUtils.closeQuietly(input);
				IoUtils.closeQuietly(output);
			}
			
			// Reached after a non-success response or an interrupted read on a cancelled download.
			emitter.onError(new RuntimeException("Cannot download update file"));
			
		});
	}

	/**
	 * Progress value shown in the dialog through toString, as "Downloaded X of Y" with both sizes
	 * formatted by AppUtils.formatBytes.
	 */
	private class DownloadProgress implements Progress
	{
		public long totalBytes			= 0;
		public long downloadedBytes		= 0;
	
		public DownloadProgress(long downloadedBytes, long totalBytes)
		{
			this.downloadedBytes	= downloadedBytes;
			this.totalBytes			= totalBytes;
		}
		
		@SuppressLint("DefaultLocale")
		@Override
		public String toString()
		{
			String downloadedString = AppUtils.formatBytes(downloadedBytes, true);
			String totalString      = AppUtils.formatBytes(totalBytes     , true);
			
			return String.format("Downloaded %1$s of %2$s", downloadedString, totalString);
		}

	}
}
