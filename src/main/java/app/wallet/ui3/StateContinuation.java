/*
 * Resume state for UploadViewModel.downloadFile, holding the repository it was made for plus
 * untyped slots. o saves the result, sets the top bit of flags and calls downloadFile again with
 * repository, six nulls and itself.
 */
package app.wallet.ui3;

public final class StateContinuation extends C3.c_2 {
	public final UploadViewModel repository;
	public Object fifthArg;
	public Object fourthArg;
	public int flags;
	public Object thirdArg;
	public Object firstArg;
	public Object sixthArg;
	public Object result;
	public String tag;
	public Object secondArg;
	public UploadViewModel currentRepo;

	public StateContinuation(UploadViewModel repository, C3.c_2 completion) {
		super(completion);
		this.repository = repository;
	}

	@Override
	public final Object o(Object object) {
		this.result = object;
		this.flags |= Integer.MIN_VALUE;
		return UploadViewModel.downloadFile(this.repository, null, 
				null, null, null, null, null,this);
	}
}
