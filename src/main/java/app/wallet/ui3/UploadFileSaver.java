/*
 * Task body that moves a pending picked file into the upload queue. g builds a new copy through l
 * with the given Continuation and runs o on it. o reads the file info from the UploadViewModel,
 * passes the file and its name to FileUploadQueue.enqueueFile and then clears that info.
 */
package app.wallet.ui3;

import java.io.File;

public final class UploadFileSaver extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final FileUploadQueue saver;
   public final UploadViewModel pendingUpload;

   public UploadFileSaver(UploadViewModel pendingUpload, FileUploadQueue saver, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.pendingUpload = pendingUpload;
      this.saver = saver;
   }

   @Override
   public final Object g(Object scope, Object completion) {
      // Each run works on a new instance created by l, so this instance's fields are never changed
      // by running it.
      return ((UploadFileSaver) this.l((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).o(w3.z_2.a);
   }

   @Override
   public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
      // The copy keeps the same view model and queue; the value argument is not used.
      return new UploadFileSaver(this.pendingUpload, this.saver, completion);
   }

   @Override
   public final Object o(Object $result) {
      w3.a_2.e($result);
      UploadViewModel pending = this.pendingUpload;
      kotlin.Pair p;
      // Hands the picked file to the queue once, then clears it.
      if (pending != null && (p = pending.getFileInfo()) != null) {
         String fileName = (String) p.getFirst();
         File file = (File) p.getSecond();
         // The pair holds the name first and the File second, while enqueueFile takes them in the
         // reverse order: file first, then name.
         this.saver.enqueueFile(file, fileName);
         pending.setFileInfo(null);
      }

      return w3.z_2.a;
   }
}
