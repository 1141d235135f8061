package repository

import app.elamalmarket.android.network.ApiInterface
import base.BaseRepository

class FieldEditorRepository(val api: ApiInterface) : BaseRepository()
